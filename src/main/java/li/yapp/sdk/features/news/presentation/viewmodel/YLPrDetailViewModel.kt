package li.yapp.sdk.features.news.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.data.api.YLPrDetailJSON
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.telretor.domain.entity.BioCell
import li.yapp.sdk.model.gson.YLLink

/**
 * The news detail screen's state: its cells, from the detail that it loads. What the user does in
 * the cells (taps, likes, searches) goes to the screen through its [Callback].
 */
class YLPrDetailViewModel(private val useCase: YLPrDetailUseCase) : ViewModel() {

    /**
     * What the screen does for the view model.
     */
    interface Callback {
        /** Opens what [link] opens. */
        fun redirect(link: YLLink)

        /** Redraws the text of the cell at [index], whose like changed. */
        fun notifyItemChanged(index: Int)

        /** Tells of a like ([isLike]) or an unlike of [title] ([id]), which now has [count] likes. */
        fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String)

        /** Tells of a view of the news [contentName] ([id]) in the tab [tabName]. */
        fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String)

        /** Tells of a view of the screen [title] ([id]). */
        fun sendScreenTrackingForPrMaster(title: String, id: String)

        /** Puts the keyboard of [searchView] away. */
        fun hideSoftwareKeyboard(searchView: View)

        /** A word of the search history was chosen: the field in focus searches for it. */
        fun historyItemClick()

        /** The detail shown is an earlier copy: loading it again failed with [errorType]. */
        fun showCacheWarning(errorType: ErrorType)
    }

    sealed class Status {
        object Initial : Status()
        object Loading : Status()
        class Success(val detailData: YLPrDetailData) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    /**
     * Makes the view model with [useCase], which the screen builds.
     */
    class Factory(private val useCase: YLPrDetailUseCase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLPrDetailViewModel(useCase) as T
    }

    private var callback: Callback? = null

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status

    /** The cells shown, in order. */
    private var cells: List<BioCell> = emptyList()

    /** The ids of the like cells that the user likes; they keep the like when the detail loads again. */
    private val likedIds = mutableSetOf<String>()

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Loads the detail at [link] again. Of [links] (the screen's entry's), the one whose rel is
     * `search` is where the search bar searches.
     */
    fun reloadData(link: YLLink, links: List<YLLink>?) {
        viewModelScope.launch {
            _status.value = Status.Loading
            val histories = useCase.getSearchHistories()
            val searchLink = links?.firstOrNull { it.rel == REL_SEARCH }
            useCase.fetchDetail(link.href.orEmpty()).fold(
                onSuccess = { cacheable ->
                    val feed = cacheable.get().feed
                    cells = feed.entry.mapIndexedNotNull { index, entry ->
                        cellOf(entry, entry.id ?: index.toString(), histories, searchLink)
                    }
                    _status.value = Status.Success(YLPrDetailData(cells))
                    track(feed)
                    if (cacheable.isCache) callback?.showCacheWarning(ErrorType.fromNetWorkError(cacheable.exception))
                },
                onFailure = { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    /** The cell that [entry] is; null for a kind of cell that the screen doesn't draw. */
    private fun cellOf(entry: YLPrDetailJSON.Entry, id: String, histories: List<String>, searchLink: YLLink?): BioCell? {
        val title = entry.title.orEmpty()
        val link = entry.link.firstOrNull()
        val isMovie = entry.content?.type?.startsWith(MOVIE_TYPE_PREFIX) == true
        val imageUrl = entry.content?.src?.takeUnless { isMovie }
        return when (entry.cell) {
            CELL_NORMAL -> BioCell.Normal(
                id, title, entry.summary.orEmpty(), imageUrl, entry.content?.src?.takeIf { isMovie }, link, cellListener,
            )
            CELL_DIVIDED -> BioCell.Divided(id, title, imageUrl, link, cellListener)
            CELL_PR_DIVIDED -> BioCell.PrDivided(id, title, entry.summary.orEmpty(), imageUrl, link, cellListener)
            CELL_CAROUSEL -> BioCell.Carousel(
                id, title, entry.items.map { BioCell.Carousel.Item(it.title.orEmpty(), it.content?.src, it.link.firstOrNull()) }, cellListener,
            )
            CELL_LIKE -> {
                val liked = id in likedIds
                val count = entry.likeCount + if (liked) 1 else 0
                BioCell.Like(id, title, liked, count, useCase.likeCountText(count), cellListener)
            }
            CELL_SEARCH_BAR -> BioCell.SearchBar(id, title, histories, searchLink, cellListener)
            else -> null
        }
    }

    /** Tells of the view of [feed]: under the news's name when it has one. */
    private fun track(feed: YLPrDetailJSON.Feed) {
        val id = feed.id.orEmpty()
        val title = feed.title.orEmpty()
        val contentName = feed.contentName
        if (contentName != null) {
            callback?.sendScreenTrackingForPrMasterWithContentName(contentName, id, title)
        } else {
            callback?.sendScreenTrackingForPrMaster(title, id)
        }
    }

    private val cellListener = object : BioCell.Listener {
        override fun onLinkClick(link: YLLink) {
            callback?.redirect(link)
        }

        /** Likes the cell, or takes the like back, and has only its text redrawn. */
        override fun onLikeClick(cell: BioCell.Like) {
            cell.isLiked = !cell.isLiked
            cell.count += if (cell.isLiked) 1 else -1
            cell.countText = useCase.likeCountText(cell.count)
            if (cell.isLiked) likedIds += cell.id else likedIds -= cell.id
            callback?.sendLikeEvent(cell.isLiked, cell.id, cell.title, cell.count.toString())
            cells.indexOfFirst { it === cell }.takeIf { it >= 0 }?.let { callback?.notifyItemChanged(it) }
        }

        /** Opens the search screen for [keyword]; its result goes to the router. */
        override fun onSearch(view: View, cell: BioCell.SearchBar, keyword: String) {
            callback?.hideSoftwareKeyboard(view)
            val href = cell.searchLink?.href ?: return
            val activity = view.context.findActivity() ?: return
            if (keyword.isBlank()) return
            EntryPointAccessors.fromApplication(activity.applicationContext, ApplicationEntryPoint::class.java)
                .anywhereActivityResultLauncher()
                .launch(
                    activity,
                    YLPrSearchActivity.createIntent(activity, href, keyword.trim()),
                    YLPrSearchActivityResultCallback::class.java,
                )
        }

        override fun onHistoryClick() {
            callback?.historyItemClick()
        }
    }

    /** The activity that the view's context is, or wraps. */
    private fun Context.findActivity(): Activity? =
        this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()

    private companion object {
        const val CELL_NORMAL = "normal"
        const val CELL_DIVIDED = "divided"
        const val CELL_PR_DIVIDED = "pr_divided"
        const val CELL_CAROUSEL = "carousel"
        const val CELL_LIKE = "like"
        const val CELL_SEARCH_BAR = "search_bar"

        /** The rel of the entry's link to search at. */
        const val REL_SEARCH = "search"

        const val MOVIE_TYPE_PREFIX = "video/"
    }
}
