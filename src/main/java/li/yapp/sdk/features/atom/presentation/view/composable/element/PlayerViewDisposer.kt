/*
 * Clears a PlayerView's player when its disposable effect ends, leaving the player itself
 * unreleased.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.ui.PlayerView

class PlayerViewDisposer(
    private val playerView: PlayerView
): DisposableEffectResult {
    override fun dispose() {
        playerView.player = null
    }
}
