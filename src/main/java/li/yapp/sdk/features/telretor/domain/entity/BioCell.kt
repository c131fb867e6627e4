package li.yapp.sdk.features.telretor.domain.entity

import android.view.View
import li.yapp.sdk.model.gson.YLLink

/**
 * A cell of a bio screen (a free layout of cells): what it shows, and what a tap on it does, which
 * it tells its listener.
 */
sealed class BioCell {
    abstract val id: String

    /**
     * What the cells tell of the user's taps and searches.
     */
    interface Listener {
        /** A cell (or an image of a carousel) with [link] was tapped. */
        fun onLinkClick(link: YLLink)

        /** The like button of [cell] was tapped. */
        fun onLikeClick(cell: Like)

        /** [keyword] was searched for in the search field [view] of [cell]. */
        fun onSearch(view: View, cell: SearchBar, keyword: String)

        /** A word of the search history was chosen in a search field. */
        fun onHistoryClick()
    }

    /**
     * The full width: an image (or a video, at [movieUrl]), a title and a text; a tap follows
     * [link].
     */
    data class Normal(
        override val id: String,
        val title: String,
        val text: String,
        val imageUrl: String?,
        val movieUrl: String?,
        val link: YLLink?,
        val listener: Listener,
    ) : BioCell() {
        fun onClick() {
            link?.let(listener::onLinkClick)
        }
    }

    /**
     * Half the width: an image and a title; a tap follows [link].
     */
    data class Divided(
        override val id: String,
        val title: String,
        val imageUrl: String?,
        val link: YLLink?,
        val listener: Listener,
    ) : BioCell() {
        fun onClick() {
            link?.let(listener::onLinkClick)
        }
    }

    /**
     * Half the width, marked as PR: an image, a title and a text; a tap follows [link].
     */
    data class PrDivided(
        override val id: String,
        val title: String,
        val text: String,
        val imageUrl: String?,
        val link: YLLink?,
        val listener: Listener,
    ) : BioCell() {
        fun onClick() {
            link?.let(listener::onLinkClick)
        }
    }

    /**
     * The full width: a title over images side by side, which scroll; a tap on one follows its
     * link.
     */
    data class Carousel(
        override val id: String,
        val title: String,
        val items: List<Item>,
        val listener: Listener,
    ) : BioCell() {
        /** An image, which [title] describes. */
        data class Item(val title: String, val imageUrl: String?, val link: YLLink?)

        fun onItemClick(item: Item) {
            item.link?.let(listener::onLinkClick)
        }
    }

    /**
     * The like button of [title]: whether the user likes it, and how many do ([countText] tells
     * [count]).
     */
    data class Like(
        override val id: String,
        val title: String,
        var isLiked: Boolean,
        var count: Int,
        var countText: String,
        val listener: Listener,
    ) : BioCell() {
        fun onClick() {
            listener.onLikeClick(this)
        }
    }

    /**
     * A search field with [hint], whose [histories] (the words searched before) show under it; it
     * searches at [searchLink].
     */
    data class SearchBar(
        override val id: String,
        val hint: String,
        val histories: List<String>,
        val searchLink: YLLink?,
        val listener: Listener,
    ) : BioCell() {
        fun onSearch(view: View, keyword: String) {
            listener.onSearch(view, this, keyword)
        }

        fun onHistoryClick() {
            listener.onHistoryClick()
        }
    }
}
