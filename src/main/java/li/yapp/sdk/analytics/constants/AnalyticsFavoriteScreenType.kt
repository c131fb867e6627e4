package li.yapp.sdk.analytics.constants

/**
 * The favourites screen a tap is reported from: the grid of all or one item after another.
 */
enum class AnalyticsFavoriteScreenType {
    Grid,
    Horizontal,
}
