package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * What a photo screen shows of its feed: the albums of a tab, or the photos of an album.
 */
data class YLPhotoInfo(
    val id: String,
    val title: String,
    /** Whether the photos are shown cropped to squares rather than whole. */
    val isSquare: Boolean,
    val cells: List<Cell>,
) {
    /**
     * An album or a photo: its title, its image and the link that a tap on it follows.
     */
    data class Cell(
        val title: String,
        val imageUrl: String,
        val link: YLLink,
    )
}
