/*
 * Loads photo info for one id and publishes it through two flows: status for the screen state, and
 * showCacheError for an error that comes with data that was still returned. reloadData sets
 * Loading, clears the cache error, then calls the use case on Dispatchers.Default. On success it
 * publishes Success and, if an exception is attached, a cache error; on failure it publishes
 * Error. Loads run in a lazily created scope that onCleared cancels.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * 写真ビューモデル
 */
@HiltViewModel(assistedFactory = YLPhotoViewModel.Factory::class)
class YLPhotoViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String
) :  ViewModel() {

    companion object {
        private val TAG = javaClass.simpleName
    }

    // onCleared でキャンセルされる coroutineScope（必要時に生成）
    private var scope: CoroutineScope? = null

    // 状態
    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        class Error(val errorType: ErrorType) : Status()
        class Success(val data: YLPhotoInfo) : Status()
    }

    private val mutableStatus = MutableStateFlow<Status>(Status.Initial)

    // 写真情報の状態
    val status: StateFlow<Status> = mutableStatus.asStateFlow()

    private val mutableShowCacheError = MutableStateFlow<ErrorType?>(null)

    val showCacheError: SharedFlow<ErrorType?> = mutableShowCacheError.asSharedFlow()


    /**
     * The scope is built on first use. SupervisorJob keeps one failed load from cancelling other
     * children, and Main.immediate starts each launch on the main thread.
     */
    private fun getOrCreateScope(): CoroutineScope {
        val scopeSource = scope
        return if (scopeSource == null) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                scope = it
            }
        } else {
            scopeSource
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any running loads. Nulling the field afterwards means a later call builds a new
        // scope instead of reusing a cancelled one.
        getOrCreateScope().cancel()
        scope = null
    }

    fun reloadData() {
        getOrCreateScope().launch {
            mutableStatus.emit(Status.Loading)
            // StateFlow drops a value equal to its current one. Resetting to null here lets the
            // same ErrorType be emitted again on the next reload.
            mutableShowCacheError.emit(null)
            withContext(Dispatchers.Default) {
                useCase.requestPhotoInfo(id)
                    .onSuccess { photo ->
                        mutableStatus.emit(Status.Success(photo.get()))
                        // Success data has already been published. The attached exception, if
                        // present, is only reported through showCacheError.
                        val exception = photo.getException()
                        val showErrorType = exception?.let { ErrorType.fromNetWorkError(it) }
                        showErrorType?.also {
                            mutableShowCacheError.emit(it)
                        }
                    }
                    .onFailure {
                        mutableStatus.emit(Status.Error(ErrorType.fromNetWorkError(it)))
                    }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The photo id is passed in here at creation, not by Hilt.
         */
        fun create(id: String): YLPhotoViewModel
    }
}
