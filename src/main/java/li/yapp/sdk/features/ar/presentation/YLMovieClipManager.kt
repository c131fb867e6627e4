package li.yapp.sdk.features.ar.presentation

/**
 * The movie clips of the AR screen. Only the callback forms that the clip adapters take are here.
 */
class YLMovieClipManager {
    /**
     * Told of a movie clip: its name and its movie URL.
     */
    interface ClipCallback : (String, String) -> Unit

    /**
     * The other form of [ClipCallback], with the same arguments.
     */
    interface AltClipCallback : (String, String) -> Unit

    companion object
}
