/*
 * Holds the load state of one album. reloadData launches in viewModelScope, sets Loading, asks
 * YLPhotoUseCase for the album at photo/appId/photoId, and ends in Success or Error. A result
 * served from cache is still a Success, and its exception is also published through
 * showCacheError. Nothing loads until reloadData is first called. The two ids are supplied when
 * the model is built through the assisted Factory.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * The photos of album [photoId] of app [appId].
 */
@HiltViewModel(assistedFactory = YLPhotoDetailViewModel.Factory::class)
class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted("appId") private val appId: String,
    @Assisted("photoId") private val photoId: String,
) : ViewModel() {

    /**
     * The screen's three states. Only Success carries the album, and only Error carries the reason
     * for the failure.
     */
    sealed class Status {
        object Loading : Status()
        class Success(val data: YLPhotoInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    /**
     * Starts at Loading so that collectors see a loading state before the first reloadData
     * finishes.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    private val _showCacheError = MutableStateFlow<ErrorType?>(null)

    /**
     * Why the album shown is an earlier copy, or null when it is the latest.
     */
    val showCacheError: StateFlow<ErrorType?> = _showCacheError

    /**
     * Loads the album again.
     */
    fun reloadData() {
        viewModelScope.launch {
            // Set again on every reload, so a screen already showing an album goes back to loading
            // until the new result arrives.
            _status.value = Status.Loading
            // A fresh load leaves exception null, which clears showCacheError. A cached copy sets
            // it to the network error that made the cache necessary.
            useCase.requestAlbum(appId, photoId).fold(
                onSuccess = { cacheable ->
                    _status.value = Status.Success(cacheable.get())
                    _showCacheError.value = cacheable.exception?.let { ErrorType.fromNetWorkError(it) }
                },
                onFailure = { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Both assisted parameters are Strings, so the "appId" and "photoId" identifiers are what
         * tell Dagger which argument goes to which constructor parameter. They must match the
         * constructor's annotations.
         */
        fun create(@Assisted("appId") appId: String, @Assisted("photoId") photoId: String): YLPhotoDetailViewModel
    }
}
