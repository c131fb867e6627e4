package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService

/**
 * The home screen's state: the home feed named [lastPathSegment], loaded from
 * `home/<lastPathSegment>` with the [id] and [sku] that are not empty as query parameters.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
    @Assisted("lastPathSegment") private val lastPathSegment: String,
    @Assisted("id") private val id: String,
    @Assisted("sku") private val sku: String,
) : ViewModel() {

    /** What the screen shows: nothing yet, the loading indicator, the feed, or the error. */
    sealed class State {
        object Initial : State()
        object Loading : State()
        class Loaded(val homeJSON: YLHomeJSON) : State()
        class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Initial)
    /** The screen's state; [fetchLayoutJSON] moves it on. */
    val state: StateFlow<State> = _state

    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)

    /**
     * Why the feed just loaded is an earlier copy: the load failed, and the copy is shown instead.
     */
    val reloadSnackBarError: SharedFlow<ErrorType> = _reloadSnackBarError

    /**
     * Loads the home feed again.
     */
    fun fetchLayoutJSON() {
        val url = Uri.Builder().path("home/$lastPathSegment").apply {
            if (id.isNotEmpty()) appendQueryParameter("id", id)
            if (sku.isNotEmpty()) appendQueryParameter("sku", sku)
        }.build().toString()
        viewModelScope.launch {
            _state.value = State.Loading
            feedCache.load(url) { service.requestHome(url) }.fold(
                onSuccess = { cacheable ->
                    _state.value = State.Loaded(cacheable.get())
                    cacheable.exception?.takeIf { cacheable.isCache }
                        ?.let { _reloadSnackBarError.emit(ErrorType.fromNetWorkError(it)) }
                },
                onFailure = { _state.value = State.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    /** Makes the view model of the home feed named by the tab link's last path segment, id and sku. */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("lastPathSegment") lastPathSegment: String,
            @Assisted("id") id: String,
            @Assisted("sku") sku: String,
        ): HomeViewModel
    }
}
