package li.yapp.sdk.features.video.domain.entry

/**
 * A video list: its [contents], and how its YouTube videos play.
 */
data class YLVideoData(
    val id: String,
    val title: String,
    val youtubePlayType: YoutubePlayType,
    val contents: List<YLVideoContent>,
) {
    /**
     * Where a YouTube video of the list plays.
     */
    enum class YoutubePlayType {
        /** Handed to the YouTube app. */
        YOUTUBE_APP,

        /** On the app's own player screen. */
        PLAYER,
    }
}
