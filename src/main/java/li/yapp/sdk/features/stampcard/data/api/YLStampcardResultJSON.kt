package li.yapp.sdk.features.stampcard.data.api

/**
 * The answer to a stamp code that was refused: the notices that tell why.
 */
data class YLStampcardResultJSON(val feed: Feed = Feed()) {
    data class Feed(val notice: List<Notice>? = null)

    data class Notice(val summary: String? = null)
}
