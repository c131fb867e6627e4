package li.yapp.sdk.features.video.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * A video feed: the videos of a list, or the one video of a video link. Each entry's content is
 * its video (`src`, and `type` `video/youtube` for a YouTube video).
 */
data class YLVideoJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        /** How the feed's YouTube videos play: `youtube_app` in the YouTube app, `player` in the app. */
        @SerializedName("youtube_play_type") val youtubePlayType: String? = null,
        val entry: List<YLCommonEntry> = emptyList(),
    )
}
