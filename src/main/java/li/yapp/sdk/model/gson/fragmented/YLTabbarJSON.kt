package li.yapp.sdk.model.gson.fragmented

import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The tab-bar feed: one entry a tab, in the order the bar shows them.
 */
data class YLTabbarJSON(val feed: Feed = Feed()) {
    data class Feed(val entry: List<YLCommonEntry> = emptyList())
}
