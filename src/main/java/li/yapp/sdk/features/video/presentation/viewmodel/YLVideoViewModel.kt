/*
 * Loads video data for one fixed request URL and publishes progress through a status flow plus a
 * separate flow of cache-related error types. Each reloadData call restarts the load: it emits
 * Loading, clears the cache error, then emits Success or Error from the use case's result. A
 * successful load also records the YouTube play type that callers read directly. onCleared cancels
 * the shared scope, stopping any load in flight.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

@HiltViewModel(assistedFactory = YLVideoViewModel.Factory::class)
internal class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    @Assisted private val requestUrl: String
) : ViewModel() {

    /**
     * Status stays Initial until the first reloadData call; Loading then always precedes Success
     * or Error.
     */
    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        data class Success(val data: YLVideoData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    companion object {
        private const val TAG = "YLVideoFragment"
    }

    private var coroutineScope: CoroutineScope? = null
    private var reloadJob: Job? = null

    private val statusState = MutableStateFlow<Status>(Status.Initial)
    val status: Flow<Status> = statusState.asStateFlow()

    /**
     * With no replay, a value emitted while nothing collects is dropped, so late collectors see
     * only later reload results.
     */
    private val cacheErrorTypeState = MutableSharedFlow<ErrorType?>()
    val cacheErrorType: SharedFlow<ErrorType?> = cacheErrorTypeState.asSharedFlow()

    /**
     * Starts as YOUTUBE_APP and changes only after a successful load; a failed load keeps whatever
     * value was last set.
     */
    private var mYoutubePlayType: YLVideoData.YoutubePlayType = YLVideoData.YoutubePlayType.YOUTUBE_APP

    val youtubePlayType: YLVideoData.YoutubePlayType
        get() = mYoutubePlayType

    override fun onCleared() {
        super.onCleared()
        coroutineScope?.cancel()
        coroutineScope = null
    }

    @Suppress("TooGenericExceptionCaught")
    fun reloadData() {
        // The scope is created once and reused by later reloads. Each call cancels the load still
        // running, so an earlier answer never overwrites a later one. onCleared cancels them all.
        coroutineScope = coroutineScope
            ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        reloadJob?.cancel()
        reloadJob = coroutineScope?.launch {
            statusState.emit(Status.Loading)
            // Null clears the previous load's cache error before the new result arrives.
            cacheErrorTypeState.emit(null)

            useCase.requestList(requestUrl)
                .onSuccess { cacheable ->
                    val videoData = cacheable.get()
                    statusState.emit(Status.Success(videoData))
                    // A successful result can still carry an exception, which is mapped and
                    // published beside the Success status; no exception yields null.
                    cacheErrorTypeState.emit(cacheable.exception?.let { ErrorType.fromNetWorkError(it) })
                    mYoutubePlayType = videoData.youtubePlayType
                }
                .onFailure { exception ->
                    statusState.emit(Status.Error(ErrorType.fromNetWorkError(exception)))
                }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The URL is bound once here, and every reload of this instance requests it.
         */
        fun create(
            requestUrl: String
        ) : YLVideoViewModel
    }
}
