/*
 * Draws the still image shown in place of a video, inside a rounded, clipped box filled with the
 * appearance's background colour. When the error flag is on, it shows the no-image area instead
 * and does not load the image.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * What shows before a video plays: the image at [uri] drawn as [appearance] says, or, when the
 * video failed ([isError]), no image.
 */
@Composable
fun AtomVideoPlaceHolder(modifier: Modifier, appearance: Image, uri: Uri, isError: Boolean) {
    // Clip comes before background, so the colour is rounded too, and the image inside is cut by
    // the same corners.
    Box(
        modifier
            .clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
            .background(Color(appearance.backgroundColor))
    ) {
        // On error the image is never requested; only the plain no-image area fills the box.
        if (isError) {
            AtomNoImage(Modifier.fillMaxSize())
        } else {
            // Opacity is applied to the image alone, so the background colour shows through a
            // translucent image.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alpha = appearance.opacity,
                contentScale = if (appearance.trimType == Image.TrimType.Circumscribed) ContentScale.Crop else ContentScale.Fit,
            )
        }
    }
}
