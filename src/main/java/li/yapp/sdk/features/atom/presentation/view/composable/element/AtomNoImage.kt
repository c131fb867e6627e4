package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stands where an image is missing: a plain grey area.
 */
@Composable
fun AtomNoImage(modifier: Modifier) {
    Box(modifier.background(Color.LightGray))
}

// Java calls it by its JVM name.
@JvmName("Preview")
@Preview
@Composable
internal fun PreviewAtomNoImage() {
    AtomNoImage(Modifier.size(80.dp))
}
