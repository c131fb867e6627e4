/*
 * Draws the five vertical item variants, A to E, which differ only in where the image sits and
 * whether there is one. Each passes the same three pieces to a shared layout: a modifier from
 * tappable, an image slot from ItemImage, and a text slot from ItemText. A and D use the vertical
 * layout with a full-width 16:9 image at the top or bottom. B and C use the horizontal layout with
 * an 80 dp square image at the start or end. E passes an empty image slot.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImage
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** An item with its image above its text. */
@Composable
fun VerticalItemA(modifier: Modifier, viewBlueprint: VerticalItemAViewBlueprint, atomInterface: AtomInterface) {
    // A full-width 16:9 image on a 360 dp wide item is 360 × 9 / 16 = 202.5 dp tall.
    VerticalItemContentLayout(
        tappable(modifier, viewBlueprint, atomInterface), VerticalItemImagePosition.Top, viewBlueprint.disclosureIndicator,
        { ItemImage(viewBlueprint, Modifier.fillMaxWidth().aspectRatio(16f / 9f)) }, { ItemText(viewBlueprint) },
    )
}

/** An item with its image before its text. */
@Composable
fun VerticalItemB(modifier: Modifier, viewBlueprint: VerticalItemBViewBlueprint, atomInterface: AtomInterface) {
    // size(80.dp) fixes the image as a square, and ContentScale.Crop in ItemImage fills it without
    // distortion.
    HorizontalItemContentLayout(
        tappable(modifier, viewBlueprint, atomInterface), HorizontalItemImagePosition.Start, viewBlueprint.disclosureIndicator,
        { ItemImage(viewBlueprint, Modifier.size(80.dp)) }, { ItemText(viewBlueprint) },
    )
}

/** An item with its image after its text. */
@Composable
fun VerticalItemC(modifier: Modifier, viewBlueprint: VerticalItemCViewBlueprint, atomInterface: AtomInterface) {
    // This is the same as B except the image position is End, so the text comes first.
    HorizontalItemContentLayout(
        tappable(modifier, viewBlueprint, atomInterface), HorizontalItemImagePosition.End, viewBlueprint.disclosureIndicator,
        { ItemImage(viewBlueprint, Modifier.size(80.dp)) }, { ItemText(viewBlueprint) },
    )
}

/** An item with its image below its text. */
@Composable
fun VerticalItemD(modifier: Modifier, viewBlueprint: VerticalItemDViewBlueprint, atomInterface: AtomInterface) {
    VerticalItemContentLayout(
        tappable(modifier, viewBlueprint, atomInterface), VerticalItemImagePosition.Bottom, viewBlueprint.disclosureIndicator,
        { ItemImage(viewBlueprint, Modifier.fillMaxWidth().aspectRatio(16f / 9f)) }, { ItemText(viewBlueprint) },
    )
}

/** An item of text only. */
@Composable
fun VerticalItemE(modifier: Modifier, viewBlueprint: VerticalItemEViewBlueprint, atomInterface: AtomInterface) {
    // The image slot draws nothing; Top is still passed as the position.
    VerticalItemContentLayout(
        tappable(modifier, viewBlueprint, atomInterface), VerticalItemImagePosition.Top, viewBlueprint.disclosureIndicator,
        {}, { ItemText(viewBlueprint) },
    )
}

/** [modifier], with a tap that follows the item's link when it has one. */
private fun tappable(modifier: Modifier, blueprint: VerticalItemViewBlueprint, atomInterface: AtomInterface): Modifier {
    // Both branches fill the width, so an item is the same width with or without a link. Only
    // items whose action has an action get clickable, so the others show no ripple and take no
    // taps.
    val item = blueprint.item
    if (!item.action.hasAction) return modifier.fillMaxWidth()
    return modifier.fillMaxWidth().clickable {
        // The event carries the item's action and tracking data; following the link is left to the
        // AtomInterface receiver.
        atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.eventTracking))
    }
}

@Composable
private fun ItemImage(blueprint: VerticalItemViewBlueprint, modifier: Modifier) {
    // A null imageUri draws the no-image box right away without starting a load, and the return
    // ends the composable after it.
    val uri = blueprint.item.imageUri ?: return AtomNoImage(modifier)
    // The Uri is passed to the loader as a string. A failed load draws the same no-image box in
    // the image's place.
    SubcomposeAsyncImage(
        model = uri.toString(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        error = { AtomNoImage(modifier) },
    )
}

@Composable
private fun ItemText(blueprint: VerticalItemViewBlueprint) {
    Column {
        Text(blueprint.item.title, fontWeight = FontWeight.Bold)
        // An empty text draws no second line, so title-only items get no blank gap beneath the
        // bold title.
        if (blueprint.item.text.isNotEmpty()) Text(blueprint.item.text)
    }
}
