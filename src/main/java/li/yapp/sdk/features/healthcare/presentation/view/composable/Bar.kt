/*
 * Draws one column of a bar chart. A slot of the given width fills the parent's height, and a
 * block of the requested height sits at its bottom. Only the block's color depends on isSelected.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun Bar(
    modifier: Modifier,
    isSelected: Boolean,
    width: Dp,
    height: Dp,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // The bar grows from the bottom of its full-height slot
    Box(
        modifier = modifier
            .width(width)
            .fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // This spacer is the visible bar: it fills the slot's width, and selection changes only
        // its color, never its size.
        Spacer(
            modifier = Modifier
                .height(height)
                .fillMaxWidth()
                .background(if (isSelected) selectedColor else unselectedColor)
        )
    }
}
