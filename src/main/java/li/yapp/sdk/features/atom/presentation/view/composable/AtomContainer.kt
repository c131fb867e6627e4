/*
 * Wraps any block or item content in a shared frame built from appearance values. The modifier
 * chain runs from the outside in. The margin sits outside the shadow, and the clip keeps the
 * background colour and image inside the rounded shape. The border is drawn along that same shape.
 * Inner padding lives on a second box, so it moves the content without shrinking the background.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The frame of a block or an item: [margin] outside, then its shadow ([elevation]), rounded
 * corners, [background] and [border], then [padding] around [content], placed at
 * [verticalAlignment].
 */
@Composable
fun AtomContainer(
    modifier: Modifier,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // One shape serves the shadow, the clip and the border, so all three follow the same corners.
    val shape = RoundedCornerShape(cornerRadius.composeDp)
    // Order matters here: margin before shadow leaves the margin as bare space, and clip before
    // background keeps the colour inside the corners. The border takes its top width for all four
    // sides.
    Box(
        modifier = modifier
            .padding(margin.left.composeDp, margin.top.composeDp, margin.right.composeDp, margin.bottom.composeDp)
            .shadow(elevation.composeDp, shape)
            .clip(shape)
            .background(Color(background.color))
            .border(border.width.top.composeDp, Color(border.color), shape),
        contentAlignment = when (verticalAlignment) {
            // Only the vertical position is configurable; all three cases keep the content centred
            // horizontally.
            VerticalAlignment.Top -> Alignment.TopCenter
            VerticalAlignment.Center -> Alignment.Center
            VerticalAlignment.Bottom -> Alignment.BottomCenter
        },
    ) {
        // Uri.EMPTY means the block has no background image. Otherwise the image fills the frame
        // behind the content, cropped to cover it, and matchParentSize keeps it from changing the
        // frame's size.
        if (background.image != Uri.EMPTY) {
            AsyncImage(background.image, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        // Padding sits on an inner box so the background and image still fill the whole frame
        // around it.
        Box(Modifier.padding(padding.left.composeDp, padding.top.composeDp, padding.right.composeDp, padding.bottom.composeDp)) {
            content()
        }
    }
}
