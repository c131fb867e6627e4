package li.yapp.sdk.features.favorite.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The favourites feed: the entries the user keeps, each with its picture as its icon, and the
 * links of the screen's toolbar.
 */
class YLFavoriteJSON(val feed: Feed = Feed()) {
    /** The feed's entries and toolbar. */
    class Feed(val entry: List<YLCommonEntry> = emptyList(), val toolbar: Toolbar? = null)

    /** The toolbar over the favourites: the links it offers. */
    class Toolbar(val link: List<YLLink> = emptyList())
}
