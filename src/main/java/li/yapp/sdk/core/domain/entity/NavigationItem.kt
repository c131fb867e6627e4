package li.yapp.sdk.core.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * One item of the tab bar: a tab that opens [entry], or the More tab that lists the entries the bar
 * has no room for.
 */
data class NavigationItem(
    val title: String?,
    val iconUrl: String?,
    val filterType: YLContent.Filter?,
    val entry: YLCommonEntry?,
    val type: Type,
) {
    enum class Type { Normal, More }
}
