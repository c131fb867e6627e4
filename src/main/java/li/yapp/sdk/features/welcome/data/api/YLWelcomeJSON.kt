package li.yapp.sdk.features.welcome.data.api

/**
 * The welcome pages: what the app offers, shown before it is first used.
 */
class YLWelcomeJSON(val feed: Feed = Feed()) {
    /** The feed's pages. */
    class Feed(val entry: List<Entry> = emptyList())

    /** A page: its title and text. */
    class Entry(val title: String? = null, val summary: String? = null)
}
