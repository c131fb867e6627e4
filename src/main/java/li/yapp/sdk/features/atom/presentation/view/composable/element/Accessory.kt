/*
 * Provides the small grey arrow shown at the end of rows that lead somewhere, along with a preview
 * of it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The disclosure indicator: an arrow that tells that a tap opens more.
 */
@Composable
fun Accessory(modifier: Modifier = Modifier) {
    // The auto-mirrored arrow flips in right-to-left layouts. A null contentDescription makes
    // accessibility services treat it as decoration.
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = modifier, tint = Color.Gray)
}

@Preview
@Composable
internal fun PreviewAccessory() {
    Accessory()
}
