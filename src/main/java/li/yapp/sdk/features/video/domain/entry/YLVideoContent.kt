package li.yapp.sdk.features.video.domain.entry

/**
 * A video: its [title] and the address of its media at [videoUrl]; [isYoutube] when that is a
 * YouTube video.
 */
data class YLVideoContent(
    val id: String,
    val title: String,
    val videoUrl: String,
    val isYoutube: Boolean,
)
