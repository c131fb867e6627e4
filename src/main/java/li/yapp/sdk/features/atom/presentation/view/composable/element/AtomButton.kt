/*
 * Holds the plain text button used across blocks and an icon sized to a font's text, with previews
 * that place the two side by side. The button draws only its text and leaves all handling to
 * onClick. The icon is a separate composable, and a caller puts it before or after the button in a
 * Row, as the previews show.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * A text button that runs [onClick].
 */
@Composable
fun AtomButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The button holds nothing but its text; the caller decides what a tap does.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/**
 * The icon at [uri], as large as the text of [font].
 */
@Composable
internal fun Icon(modifier: Modifier = Modifier, font: Font, uri: Uri) {
    // The side length converts the font size from sp to dp through the current density, so the
    // icon grows with the user's font scale. At font scale 1.0, a 16 sp font gives a 16 dp square.
    AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = modifier.size(with(LocalDensity.current) { font.size.sp.toDp() }),
    )
}

/**
 * The previews' single font size sets the size of every preview icon.
 */
private val previewFont = Font(16f)

// Java glue (atom/preview) calls these previews by name.
@Preview
@Composable
internal fun PreviewTextOnly() {
    AtomButton(Modifier, "Button") {}
}

@Preview
@Composable
internal fun PreviewIconOnly() {
    Icon(font = previewFont, uri = Uri.EMPTY)
}

@Preview
@Composable
internal fun PreviewWithLeftIcon() {
    Row {
        Icon(font = previewFont, uri = Uri.EMPTY)
        AtomButton(Modifier, "Button") {}
    }
}

@Preview
@Composable
internal fun PreviewWithRightIcon() {
    Row {
        AtomButton(Modifier, "Button") {}
        Icon(font = previewFont, uri = Uri.EMPTY)
    }
}
