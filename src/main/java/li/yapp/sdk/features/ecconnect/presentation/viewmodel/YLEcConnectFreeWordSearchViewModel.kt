package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository

/**
 * The free-word search screen's state: the word in the field and the words searched before, the
 * newest first. Its [action] tells the screen to close: with the search conditions to search by, or
 * with null when the search is given up.
 */
@HiltViewModel
class YLEcConnectFreeWordSearchViewModel @Inject constructor(
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) : ViewModel() {

    private var params = SearchParam()

    /** The word in the search field. */
    val freeWord = MutableLiveData<String>()

    private val _isSearchTextFocused = MutableLiveData(true)

    /** Whether the search field keeps the focus (and the keyboard); false once the history is dragged. */
    val isSearchTextFocused: LiveData<Boolean> = _isSearchTextFocused

    private val _action = MutableLiveData<SearchParam?>()

    /** The conditions to close with and search by; null to close without a search. */
    val action: LiveData<SearchParam?> = _action

    private val _histories = MutableLiveData<List<CharSequence>>(emptyList())

    /** The words searched before, the newest first. */
    val histories: LiveData<List<CharSequence>> = _histories

    /**
     * Starts from the list's current conditions [params]: the field shows their word. Only the
     * first call fills the field, so a word typed before the screen was built again stays.
     */
    fun setup(params: SearchParam) {
        this.params = params
        if (freeWord.value == null) freeWord.value = params.freeWord
        viewModelScope.launch {
            _histories.value = searchBarHistoryRepository.getHistories()
        }
    }

    /**
     * The keyboard's search key (or a hardware enter key) searches by the word in the field; other
     * actions are left to the field.
     */
    fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false
        search(freeWord.value.orEmpty())
        return true
    }

    /**
     * Searches again by the word of the history row at [position].
     */
    fun onHistoryClick(position: Int) {
        val word = _histories.value?.getOrNull(position) ?: return
        search(word.toString())
    }

    /**
     * Dragging the history puts the keyboard away, so the rows under it can be seen.
     */
    fun onHistoryListScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) _isSearchTextFocused.value = false
    }

    /**
     * A tap outside the rows gives the search up.
     */
    fun onBackgroundClick() {
        _action.value = null
    }

    /**
     * Closes with the conditions searched by [word] (trimmed); a word that is not blank goes first
     * in the history. A blank word searches without one.
     */
    private fun search(word: String) {
        val keyword = word.trim()
        viewModelScope.launch {
            if (keyword.isNotEmpty()) searchBarHistoryRepository.addHistory(keyword)
            _action.value = params.copy(freeWord = keyword)
        }
    }
}
