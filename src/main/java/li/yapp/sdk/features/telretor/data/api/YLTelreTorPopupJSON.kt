package li.yapp.sdk.features.telretor.data.api

/**
 * A popup's content: its title and text.
 */
data class YLTelreTorPopupJSON(
    val title: String? = null,
    val text: String? = null,
)
