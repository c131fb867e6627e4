/*
 * Renders one video item as a padded column: a 16:9 video area above the item's title. The whole
 * column is clickable when the item has an action. The player comes from rememberExoPlayer for the
 * item's video URI and the shared pool. It is handed to AtomVideo only while the isActive flag,
 * set through onActiveChanged, is true and the remembered player is not null. In every other case
 * the shared placeholder with the item's image is drawn instead. A tap sends one LinkAction event,
 * carrying the item's action and event tracking, to atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.onActiveChanged
import li.yapp.sdk.features.atom.presentation.view.composable.block.rememberExoPlayer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Built once at file level, so every VideoItemA draws the same placeholder: a 16:9 ratio,
 * Circumscribed trim, centre alignment, NoImage error content and light grey.
 */
private val PLACE_HOLDER = Image(
    1f, Ratio(16f, 9f), Image.TrimType.Circumscribed, Dp(8f), VerticalAlignment.Center, Image.ErrorContent.NoImage, Color.LTGRAY,
)

/**
 * A video item: its video, played by a player from [exoPlayerInstancePool] while the screen is
 * resumed, above its title; a tap follows its link.
 */
@Composable
fun VideoItemA(
    modifier: Modifier,
    viewBlueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    val item = viewBlueprint.item
    val player by rememberExoPlayer(item.videoUri, false, exoPlayerInstancePool)
    // Starts false on every fresh composition, so the placeholder shows until onActiveChanged
    // first reports true. remember keeps the value across recompositions of this item.
    var isActive by remember { mutableStateOf(false) }
    Column(
        modifier
            .clickable(enabled = item.action.hasAction) {
                atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.eventTracking))
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The modifier carrying onActiveChanged is used by both branches below, so the flag keeps
        // updating whichever one is shown. fillMaxWidth followed by aspectRatio makes the height
        // width × 9/16; for example, 320 dp wide gives 180 dp.
        val videoModifier = Modifier.onActiveChanged { isActive = it }.fillMaxWidth().aspectRatio(16f / 9f)
        // Because of this gate, an inactive item never passes a player into AtomVideo, even when
        // the pool has already supplied one.
        val activePlayer = if (isActive) player else null
        if (activePlayer != null) {
            AtomVideo(videoModifier, activePlayer, PLACE_HOLDER, item.imageUri)
        } else {
            AtomVideoPlaceHolder(videoModifier, PLACE_HOLDER, item.imageUri, false)
        }
        // The title sits 8 dp below the video area, inside the same clickable column.
        Text(item.title, Modifier.padding(top = 8.dp))
    }
}
