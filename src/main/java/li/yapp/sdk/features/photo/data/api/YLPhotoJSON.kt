package li.yapp.sdk.features.photo.data.api

import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * A photo feed: the albums of a tab, or the photos of an album. Each entry's content is its image
 * (`src`) and its first link what a tap on it opens.
 */
data class YLPhotoJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        /** Whether the photos are shown cropped to squares rather than whole. */
        val square: Boolean = false,
        val entry: List<YLCommonEntry> = emptyList(),
    )
}
