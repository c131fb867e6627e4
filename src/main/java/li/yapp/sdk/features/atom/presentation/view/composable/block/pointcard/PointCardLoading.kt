package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import li.yapp.sdk.R

/**
 * Draws a rounded placeholder box the size of a point card, shown while the card loads.
 */
@Composable
fun PointCardLoading(
    modifier: Modifier,
) {
    // The 1.6 aspect ratio sets height from width, so 320 dp wide gives 200 dp tall; the 8 percent
    // corner is taken from the shorter side, here 16 dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8)
            )
    )
}
