/*
 * Holds the state of a scrolling menu screen. reloadData fetches menu data through the use case on
 * a lazily created coroutine scope and publishes Loading, Loaded or Error into one state flow.
 * Pager and tab callbacks only rewrite the selected index of a Loaded state. selectedItemIndex
 * turns that state into the real item position, folding looped indexes back into range, and cached
 * or failed reloads with old data send a one-off error on a separate shared flow.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase
import kotlin.math.max

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase
) : AndroidViewModel(application) {

    companion object {}

    /**
     * Only Loaded carries a selection; in loop mode its selectedIndex is a raw pager position, not
     * an item index.
     */
    sealed class UiState {
        data object Loading : UiState()

        data class Loaded(
            val data: ScrollMenuData,
            val selectedIndex: Int
        ) : UiState()

        data class Error(
            val errorType: ErrorType
        ) : UiState()
    }

    private var coroutineScope: CoroutineScope? = null
    fun getCoroutineScope(): CoroutineScope {
        // Created lazily and kept until onCleared
        return coroutineScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            coroutineScope = it
        }
    }

    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    val uiState: StateFlow<UiState> = mutableUiState

    val selectedItemIndex: Flow<Int?> = uiState.map {
        if (it is UiState.Loaded) {
            // For example, five items and selectedIndex 1073741827 give item 2.
            if (it.data.settings.enableLoop) {
                // In loop mode selectedIndex runs far past the item count, and the modulo maps it
                // back to an item. max(…, 1) keeps an empty menu off a division by zero.
                it.selectedIndex % max(it.data.items.size, 1)
            } else {
                it.selectedIndex
            }
        } else {
            null
        }
    }

    /**
     * This flow has no replay or buffer, so an error emitted with no collector is dropped, and
     * otherwise emit waits for the collectors.
     */
    private val showCacheErrorChannel: MutableSharedFlow<ErrorType> = MutableSharedFlow()
    val showCacheError: SharedFlow<ErrorType> = showCacheErrorChannel.asSharedFlow()

    override fun onCleared() {
        super.onCleared()
        getCoroutineScope().cancel()
        coroutineScope = null
    }

    /**
     * Ignored unless data has loaded; the index is stored as given, so in loop mode it stays a raw
     * pager position.
     */
    fun onPagerSelected(index: Int) {
        (uiState.value as? UiState.Loaded)?.let { uiState ->
            mutableUiState.value = uiState.copy(
                selectedIndex = index
            )
        }
    }

    /**
     * Makes the same update as onPagerSelected.
     */
    fun onTabSelected(index: Int) {
        (uiState.value as? UiState.Loaded)?.let { uiState ->
            mutableUiState.value = uiState.copy(
                selectedIndex = index
            )
        }
    }

    fun reloadData(url: String) {
        getCoroutineScope().launch(Dispatchers.Default) {
            val oldValue = uiState.value as? UiState.Loaded
            // The folded item index, or 0 before any load, lets a reload keep the selected item
            // while its loop offset is rebuilt.
            val oldSelectedIndex = selectedItemIndex.first() ?: 0
            // Loading is shown only before the first load; loaded content stays on screen during a
            // refresh.
            if (uiState.value !is UiState.Loaded) {
                mutableUiState.emit(UiState.Loading)
            }
            getScrollMenuDataUseCase(url).fold(
                onSuccess = {
                    if (it.get() != oldValue?.data) {
                        // With looping, start near the middle of the Int range so the pager can scroll both ways
                        val newSelectedIndex = if (it.get().settings.enableLoop) {
                            // Int.MAX_VALUE / 2 is 1073741823; with 5 items it rounds down to
                            // 1073741820, a multiple of 5, so old item 2 becomes 1073741822, which
                            // still folds back to item 2.
                            oldSelectedIndex + (Int.MAX_VALUE / 2) / max(it.get().items.size, 1) * max(it.get().items.size, 1)
                        } else {
                            oldSelectedIndex
                        }
                        mutableUiState.emit(
                            UiState.Loaded(
                                data = it.get(),
                                selectedIndex = newSelectedIndex
                            )
                        )
                    } else {
                        mutableUiState.emit(
                            UiState.Loaded(
                                data = it.get(),
                                // The selection made while loading, if any, stays.
                                selectedIndex = (uiState.value as? UiState.Loaded)?.selectedIndex ?: oldValue!!.selectedIndex
                            )
                        )
                    }
                    if (it.isCache) {
                        // Cached data was shown instead of fresh data, so the user is told why;
                        // with no exception the error is UnknownError.
                        showCacheErrorChannel.emit((it.exception?.let { exception ->
                            ErrorType.fromNetWorkError(exception)
                        }) ?: ErrorType.UnknownError)
                    }
                },
                onFailure = {
                    if (oldValue == null) {
                        // With no earlier data to fall back on, the whole screen shows the error.
                        mutableUiState.emit(
                            UiState.Error(
                                errorType = ErrorType.fromNetWorkError(it)
                            )
                        )
                    } else {
                        // Old data stays, with any selection made while loading, and the failure
                        // goes out only as a one-off error.
                        mutableUiState.emit(
                            UiState.Loaded(
                                data = oldValue.data,
                                selectedIndex = (uiState.value as? UiState.Loaded)?.selectedIndex ?: oldValue.selectedIndex,
                            )
                        )
                        showCacheErrorChannel.emit(ErrorType.fromNetWorkError(it))
                    }
                }
            )
        }
    }

    /**
     * False until data has loaded.
     */
    val settingSwipeEnabled: Boolean
        get() = loadedData?.settings?.enableSwipe ?: false

    val loadedData: ScrollMenuData?
        get() = (uiState.value as? UiState.Loaded)?.data
}
