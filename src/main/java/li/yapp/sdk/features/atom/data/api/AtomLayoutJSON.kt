package li.yapp.sdk.features.atom.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * An atom page feed: its layout's pages, each of spaces of groups of blocks; a block's items are
 * written in it or load from its data source.
 */
data class AtomLayoutJSON(val layout: Layout = Layout()) {
    data class Layout(val pages: List<Page> = emptyList()) {
        data class Page(val spaces: List<Space> = emptyList()) {
            /**
             * A space; its type "main" names the main space.
             */
            data class Space(
                val type: String = "",
                val screenAnalytics: ScreenAnalytics? = null,
                val groups: List<Group> = emptyList(),
            ) {
                data class ScreenAnalytics(val screenName: String = "", val screenNameId: String = "")

                data class Group(val blocks: List<Block> = emptyList()) {
                    /**
                     * A block of the kind [type]: a title ([text]), a title button ([text],
                     * [button]), vertical items ([items] or [dataSource]), a carousel ([items] of
                     * [itemType], [loop], [autoScrollInterval] in ms, [scale], [indicator] "circle"
                     * or "line"), a horizontal scroll ([items] or [dataSource] of [itemType]), a
                     * video player ([video], [image], [repeat]), video items ([items] with their
                     * video) or a point card ([codeType], [dataSource]; [text] and [button] for
                     * one not signed in).
                     */
                    data class Block(
                        val type: String = "",
                        val text: Text? = null,
                        val button: Button? = null,
                        val disclosureIndicator: String? = null,
                        val items: List<Item> = emptyList(),
                        val dataSource: DataSource? = null,
                        val itemType: String? = null,
                        val loop: Boolean = false,
                        val autoScrollInterval: Long = 0,
                        val scale: Boolean = false,
                        val indicator: String? = null,
                        val video: String? = null,
                        val image: String? = null,
                        val repeat: Boolean = false,
                        val codeType: String? = null,
                    ) {
                        /** A text with its colour (#RRGGBB), size in sp and weight. */
                        data class Text(
                            val text: String = "",
                            val color: String? = null,
                            val size: Float = 16f,
                            val bold: Boolean = false,
                        )

                        data class Button(
                            val text: String = "",
                            val link: YLLink? = null,
                            val eventTracking: EventTracking? = null,
                        )

                        data class Item(
                            val image: String? = null,
                            val video: String? = null,
                            val title: String = "",
                            val text: String = "",
                            val link: YLLink? = null,
                            val eventTracking: EventTracking? = null,
                        )

                        data class EventTracking(val category: String = "", val label: String = "")

                        /** Where the block's items load from, and whether with the device's location. */
                        data class DataSource(val url: String = "", val useGeolocation: Boolean = false)
                    }
                }
            }
        }
    }
}

/**
 * What a data source answers with: its items, or a point card's member [code].
 */
data class AtomItemsJSON(
    val items: List<AtomLayoutJSON.Layout.Page.Space.Group.Block.Item> = emptyList(),
    val code: String = "",
)
