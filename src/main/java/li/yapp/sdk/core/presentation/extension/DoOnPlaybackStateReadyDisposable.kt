package li.yapp.sdk.core.presentation.extension

/**
 * Stops waiting for a player to become ready.
 */
fun interface DoOnPlaybackStateReadyDisposable {
    /**
     * Removes the listener that waits for the ready state from its player.
     */
    fun dispose()
}
