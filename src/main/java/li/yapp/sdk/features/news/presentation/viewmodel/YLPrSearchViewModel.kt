package li.yapp.sdk.features.news.presentation.viewmodel

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * The search screen's state: the words searched before while the field has the focus, the results
 * of a search after it. The screen's intent gives the address to search at and the word to search
 * for at once.
 */
@HiltViewModel
class YLPrSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    private val service: YLService,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) : ViewModel() {

    /** Where the loading of the history or of the results is. */
    enum class Action { InProgress, Done }

    /** A row of the list: a word searched before, or a result. */
    sealed class Item {
        data class History(val keyword: String) : Item()
        data class Result(val entry: YLPrSearchJSON.Entry) : Item()
    }

    /** What the screen is asked to do. */
    sealed class Event {
        /** Close without a result. */
        object Close : Event()

        /** Close with the result at [href]. */
        class Select(val href: String) : Event()

        /** Put the keyboard away: a search started. */
        object HideKeyboard : Event()

        /** Tell that the search failed with [errorType]. */
        class Error(val errorType: ErrorType) : Event()
    }

    private val searchHref = savedStateHandle.get<String>(YLPrSearchActivity.EXTRA_SEARCH_HREF).orEmpty()

    private val _historyData = MutableLiveData<Action>()
    val historyData: LiveData<Action> = _historyData

    private val _resultData = MutableLiveData<Action?>()

    /** [Action.Done] while results show; null while the history shows. */
    val resultData: LiveData<Action?> = _resultData

    /** How many results the last search found. */
    val resultCount = MutableLiveData<String>()

    /** The text in the search field. */
    val searchText = MutableLiveData(savedStateHandle.get<String>(YLPrSearchActivity.EXTRA_KEYWORD).orEmpty())

    val backgroundColor = MutableLiveData(ContextCompat.getColor(context, R.color.pr_search_background))
    val searchBarIconColor = MutableLiveData(ContextCompat.getColor(context, R.color.pr_search_icon))
    val cancelButtonTextColor = MutableLiveData(ContextCompat.getColor(context, R.color.primary))
    val resultCountTextColor = MutableLiveData(ContextCompat.getColor(context, R.color.pr_search_icon))

    private val _items = MutableLiveData<List<Item>>(emptyList())

    /** The rows of the list. */
    val items: LiveData<List<Item>> = _items

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        if (searchText.value.isNullOrBlank()) showHistories() else search()
    }

    /**
     * Searches for the text in the field; a blank text searches nothing.
     */
    fun search() {
        val keyword = searchText.value.orEmpty().trim()
        if (keyword.isEmpty()) return
        viewModelScope.launch {
            _events.send(Event.HideKeyboard)
            _resultData.value = Action.InProgress
            searchBarHistoryRepository.addHistory(keyword)
            runCatching { service.requestPrSearch(searchHref, keyword).let { it.body() ?: throw HttpException(it) } }.fold(
                onSuccess = { json ->
                    _items.value = json.feed.entry.map { Item.Result(it) }
                    resultCount.value = json.feed.entry.size.toString()
                    _resultData.value = Action.Done
                },
                onFailure = {
                    _resultData.value = null
                    _events.send(Event.Error(ErrorType.fromNetWorkError(it)))
                },
            )
        }
    }

    private fun showHistories() {
        viewModelScope.launch {
            _historyData.value = Action.InProgress
            _resultData.value = null
            _items.value = searchBarHistoryRepository.getHistories().map { Item.History(it) }
            _historyData.value = Action.Done
        }
    }

    /**
     * The field got the focus: the history shows, for a word to search again.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) showHistories()
    }

    /**
     * The keyboard's search key (or a hardware enter key) searches; other actions are left to the
     * field.
     */
    fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false
        search()
        return true
    }

    fun onCancelClick() {
        _events.trySend(Event.Close)
    }

    /**
     * The count of results stands where the cancel button was, and closes the screen as it does.
     */
    fun onResultCountClick() {
        _events.trySend(Event.Close)
    }

    /**
     * Searches again for [keyword], a word of the history.
     */
    fun onHistoryClick(keyword: String) {
        searchText.value = keyword
        search()
    }

    /**
     * Chooses [entry]: the screen closes with its address.
     */
    fun onResultClick(entry: YLPrSearchJSON.Entry) {
        entry.urlLink?.let { _events.trySend(Event.Select(it)) }
    }
}
