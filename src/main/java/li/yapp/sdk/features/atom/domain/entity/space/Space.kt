package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * A space of an atom page: the blocks it holds, in order.
 */
interface Space {
    val blocks: List<AtomObject>

    /**
     * The screen name that a view of the page is tracked under.
     */
    data class ScreenAnalytics(val screenName: String, val screenNameId: String)
}

/**
 * The page's main space, which also names the page's screen tracking.
 */
data class MainSpace(
    override val blocks: List<AtomObject>,
    val screenAnalytics: Space.ScreenAnalytics?,
) : Space
