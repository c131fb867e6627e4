/*
 * Lays out a horizontal item as one row: an optional image slot before or after a text slot that
 * takes the remaining width, with 12 dp between them. The disclosure indicator comes from two
 * nested wrappers. With Contents, OuterAccessoryContainer adds it after the whole padded row. With
 * TextContents, InnerAccessoryContainer adds it right after the text. With any other value,
 * neither wrapper shows it. The previews render every pairing of image position and indicator,
 * using an 80 dp grey square and a fixed-size text box.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition

/**
 * An item's image before or after its text, with the disclosure indicator where
 * [disclosureIndicator] says.
 */
@Composable
fun HorizontalItemContentLayout(
    modifier: Modifier,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicator: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // The caller's modifier and its padding apply to the Row inside this container, so a Contents
    // indicator sits outside the 16 dp horizontal padding, at the far end of the item.
    OuterAccessoryContainer(disclosureIndicator == DisclosureIndicatorAppearance.Contents) {
        // CenterVertically keeps the image and text centred on each other when their heights
        // differ; for example, an 80 dp image beside a 40 dp text box leaves 20 dp above and below
        // the text.
        Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only Start and End are checked. A position equal to neither draws no image, and the
            // text then fills the row alone.
            if (imagePosition == HorizontalItemImagePosition.Start) {
                imageContent()
                Spacer(Modifier.width(12.dp))
            }
            // weight(1f) gives the text box all the width left after the image and its spacer, so
            // the image keeps its own size and the text takes the rest.
            Box(Modifier.weight(1f)) {
                InnerAccessoryContainer(disclosureIndicator == DisclosureIndicatorAppearance.TextContents, textContent)
            }
            if (imagePosition == HorizontalItemImagePosition.End) {
                Spacer(Modifier.width(12.dp))
                imageContent()
            }
        }
    }
}

/**
 * Shared by the six previews, so each preview differs only in its two arguments.
 */
@Composable
private fun PreviewContents(imagePosition: HorizontalItemImagePosition, disclosureIndicator: DisclosureIndicatorAppearance) {
    HorizontalItemContentLayout(Modifier, imagePosition, disclosureIndicator, { HorizontalSampleImage() }, { HorizontalSampleText(120.dp, 40.dp) })
}

@Preview
@Composable
internal fun Preview_ImageStart_DisclosureIndicatorNone() =
    PreviewContents(HorizontalItemImagePosition.Start, DisclosureIndicatorAppearance.None)

@Preview
@Composable
internal fun Preview_ImageStart_DisclosureIndicatorContents() =
    PreviewContents(HorizontalItemImagePosition.Start, DisclosureIndicatorAppearance.Contents)

@Preview
@Composable
internal fun Preview_ImageStart_DisclosureIndicatorTextContents() =
    PreviewContents(HorizontalItemImagePosition.Start, DisclosureIndicatorAppearance.TextContents)

@Preview
@Composable
internal fun Preview_ImageEnd_DisclosureIndicatorNone() =
    PreviewContents(HorizontalItemImagePosition.End, DisclosureIndicatorAppearance.None)

@Preview
@Composable
internal fun Preview_ImageEnd_DisclosureIndicatorContents() =
    PreviewContents(HorizontalItemImagePosition.End, DisclosureIndicatorAppearance.Contents)

@Preview
@Composable
internal fun Preview_ImageEnd_DisclosureIndicatorTextContents() =
    PreviewContents(HorizontalItemImagePosition.End, DisclosureIndicatorAppearance.TextContents)

// Named apart from the vertical layout's samples in Kotlin; Java calls both by their JVM name.
@JvmName("SampleImage")
@Composable
internal fun HorizontalSampleImage() {
    // A fixed 80 dp square, so the previews show the image slot at a known size beside the text.
    Box(Modifier.size(80.dp).background(Color.LightGray))
}

@JvmName("SampleText")
@Composable
internal fun HorizontalSampleText(width: Dp, height: Dp) {
    // A Box of the given size, so the text slot keeps the same footprint whatever the string is.
    Box(Modifier.size(width, height)) { Text("Text") }
}
