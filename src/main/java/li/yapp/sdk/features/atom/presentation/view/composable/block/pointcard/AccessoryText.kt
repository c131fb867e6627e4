/*
 * Draws a point card's accessory text inside an AtomContainer that sizes itself to the text. The
 * container uses the item's background, border, margin, padding, corners and elevation, and the
 * text uses the item's text appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
fun AccessoryText(
    item: PointCardBlockViewBlueprint.AccessoryText,
) {
    // wrapContentWidth lets the container be only as wide as its text instead of filling the width
    // offered.
    AtomContainer(
        modifier = Modifier
            .wrapContentWidth(),
        background = item.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation,
    ) {
        AtomText(
            textAppearance = item.appearance.text,
            text = item.text,
        )
    }
}
