package li.yapp.sdk.model.gson.fragmented

import li.yapp.sdk.model.gson.YLEntry

/**
 * The tab-bar feed: one entry a tab, in the order the bar shows them.
 */
data class YLTabbarJSON(val feed: Feed = Feed()) {
    data class Feed(val entry: List<YLEntry> = emptyList())
}
