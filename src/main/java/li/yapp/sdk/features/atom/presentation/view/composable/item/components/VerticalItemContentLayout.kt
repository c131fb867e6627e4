/*
 * Lays out a vertical item as a column, with the image slot above or below the text slot. Like the
 * horizontal layout, it is wrapped in OuterAccessoryContainer for the Contents indicator and in
 * InnerAccessoryContainer for TextContents. VerticalItemContentLayout is the public entry point
 * and fixes both side spacings to 16 dp. Contents takes the start and end spacing as parameters.
 * The six previews render every image position and indicator pairing, using a full-width 16:9 grey
 * box and a fixed text box.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition

/**
 * An item's image above or below its text, with the disclosure indicator where [disclosureIndicator]
 * says.
 */
@Composable
fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicator: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // Both sides get 16 dp, so with the 8 dp top and bottom that Contents adds, the padding
    // matches HorizontalItemContentLayout's 16 dp by 8 dp.
    Contents(modifier, imagePosition, disclosureIndicator, 16.dp, 16.dp, imageContent, textContent)
}

@JvmName("Contents")
@Composable
internal fun Contents(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicator: DisclosureIndicatorAppearance,
    startSpacing: Dp,
    endSpacing: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // The modifier is applied inside the outer container, so a Contents indicator sits beside the
    // padded column, vertically centred on the whole item.
    OuterAccessoryContainer(disclosureIndicator == DisclosureIndicatorAppearance.Contents) {
        // start and end follow the layout direction: in a left-to-right layout the start spacing
        // is on the left, and in right-to-left it is on the right.
        Column(modifier.padding(start = startSpacing, end = endSpacing, top = 8.dp, bottom = 8.dp)) {
            // No spacer is placed between image and text, unlike the 12 dp spacer in the
            // horizontal layout. A position that is neither Top nor Bottom draws no image.
            if (imagePosition == VerticalItemImagePosition.Top) imageContent()
            // The inner row puts a TextContents indicator level with the text only, not with the
            // image.
            InnerAccessoryContainer(disclosureIndicator == DisclosureIndicatorAppearance.TextContents, textContent)
            if (imagePosition == VerticalItemImagePosition.Bottom) imageContent()
        }
    }
}

@Composable
private fun PreviewContents(imagePosition: VerticalItemImagePosition, disclosureIndicator: DisclosureIndicatorAppearance) {
    VerticalItemContentLayout(Modifier, imagePosition, disclosureIndicator, { SampleImage() }, { SampleText(120.dp, 40.dp) })
}

@Preview
@Composable
internal fun Preview_ImageTop_DisclosureIndicatorNone() =
    PreviewContents(VerticalItemImagePosition.Top, DisclosureIndicatorAppearance.None)

@Preview
@Composable
internal fun Preview_ImageTop_DisclosureIndicatorContents() =
    PreviewContents(VerticalItemImagePosition.Top, DisclosureIndicatorAppearance.Contents)

@Preview
@Composable
internal fun Preview_ImageTop_DisclosureIndicatorTextContents() =
    PreviewContents(VerticalItemImagePosition.Top, DisclosureIndicatorAppearance.TextContents)

@Preview
@Composable
internal fun Preview_ImageBottom_DisclosureIndicatorNone() =
    PreviewContents(VerticalItemImagePosition.Bottom, DisclosureIndicatorAppearance.None)

@Preview
@Composable
internal fun Preview_ImageBottom_DisclosureIndicatorContents() =
    PreviewContents(VerticalItemImagePosition.Bottom, DisclosureIndicatorAppearance.Contents)

@Preview
@Composable
internal fun Preview_ImageBottom_DisclosureIndicatorTextContents() =
    PreviewContents(VerticalItemImagePosition.Bottom, DisclosureIndicatorAppearance.TextContents)

/**
 * Full width at 16:9, so its height follows the preview's width.
 */
@Composable
internal fun SampleImage() {
    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.LightGray))
}

@JvmName("SampleText")
@Composable
internal fun SampleText(width: Dp, height: Dp) {
    // Same body as HorizontalSampleText: a text in a box of fixed size.
    Box(Modifier.size(width, height)) { Text("Text") }
}
