/*
 * Maps a TextAppearance onto a Material Text: colour, size in sp, and a bold or normal weight. No
 * other style is taken from the appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance

/**
 * [text] drawn as [textAppearance] says.
 */
@Composable
fun AtomText(textAppearance: TextAppearance, text: String, modifier: Modifier = Modifier) {
    // Color(Int) reads the colour as a packed ARGB int. Bold false gives Normal, never a lighter
    // weight.
    Text(
        text = text,
        modifier = modifier,
        color = Color(textAppearance.color),
        fontSize = textAppearance.size.sp,
        fontWeight = if (textAppearance.bold) FontWeight.Bold else FontWeight.Normal,
    )
}

// Java calls it by its JVM name.
@JvmName("Preview")
@Preview
@Composable
internal fun PreviewAtomText() {
    // The preview builds its colour as an android.graphics.Color int, the same packed form the
    // drawing code reads.
    AtomText(TextAppearance(android.graphics.Color.BLACK, 16f, true), "Text")
}
