/*
 * Shows a point card's error message, centered in a container styled from the error blueprint. The
 * blueprint's background image is dropped so only its color shows, and the padding is fixed at 60
 * dp top and bottom and 12 dp on each side. The message is drawn at 16 sp in the blueprint's text
 * color. Preview shows white text on a blue card with a red border.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun PointCardError(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.Error,
) {
    // Copying the background with Uri.EMPTY keeps its color but removes any image, and the padding
    // here is fixed rather than taken from the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(
            image = Uri.EMPTY
        ),
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(
            top = 60.dp,
            left = 12.dp,
            bottom = 60.dp,
            right = 12.dp
        ),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
    ) {
        // The text fills the container's width so the centered alignment works across the whole
        // card; textColor is an ARGB int turned into a Compose Color.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = blueprint.message,
            color = Color(blueprint.textColor),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PointCardError(
        modifier = Modifier,
        blueprint = PointCardBlockViewBlueprint.Item.Error(
            background = Background(
                android.graphics.Color.BLUE,
                Uri.EMPTY
            ),
            border = Border(
                android.graphics.Color.RED,
                RectDp(10.dp, 10.dp, 10.dp, 10.dp)
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 10.dp,
            textColor = android.graphics.Color.WHITE,
            message = "エラーメッセージをここに表示します。",
        ),
    )
}
