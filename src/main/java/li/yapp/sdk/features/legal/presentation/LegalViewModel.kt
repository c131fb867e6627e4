package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * The legal screen's state: the terms, the badge and the copyright of the feed it loads.
 */
@HiltViewModel
class LegalViewModel @Inject constructor(
    private val repository: LegalRepository,
) : ViewModel() {

    sealed class Status {
        object Initial : Status()
        object Loading : Status()
        class Success(val data: Data) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    /**
     * What the screen shows of the feed; [logoUrl], [rights] and [badgeLink] are empty when the
     * feed has none.
     */
    class Data(
        val feedId: String,
        val feedItems: List<YLLegalJSON.Entry>,
        val logoUrl: String,
        val rights: String,
        val badgeLink: String,
    )

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status

    private val _showCacheError = MutableStateFlow<ErrorType?>(null)

    /**
     * Why the feed shown is an earlier copy, or null when it is the latest.
     */
    val showCacheError: StateFlow<ErrorType?> = _showCacheError

    /**
     * Loads the feed at [href] again.
     */
    fun reloadData(href: String?) {
        viewModelScope.launch {
            _status.value = Status.Loading
            repository.fetch(href.orEmpty()).fold(
                onSuccess = { cacheable ->
                    val feed = cacheable.get().feed
                    _status.value = Status.Success(
                        Data(
                            feedId = feed.id.orEmpty(),
                            feedItems = feed.entry,
                            logoUrl = feed.logo.orEmpty(),
                            rights = feed.rights.orEmpty(),
                            badgeLink = feed.link.firstOrNull()?.href.orEmpty(),
                        )
                    )
                    _showCacheError.value = cacheable.exception?.takeIf { cacheable.isCache }
                        ?.let { ErrorType.fromNetWorkError(it) }
                },
                onFailure = { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }
}
