package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * The product list's state: the products that the feed at the screen's address gives for the
 * current search conditions, the store's description and whether a load failed.
 */
@HiltViewModel
class YLEcConnectListViewModel @Inject constructor(
    private val service: YLService,
) : ViewModel() {

    private var href: String? = null
    private var loadJob: Job? = null

    private val _searchParam = MutableLiveData(SearchParam())

    /** The conditions the products were searched with. */
    val searchParam: LiveData<SearchParam> = _searchParam

    private val _products = MutableLiveData<List<YLEcConnectListJSON.Entry>>()

    /** The products found; empty when none were. */
    val products: LiveData<List<YLEcConnectListJSON.Entry>> = _products

    private val _description = MutableLiveData<YLEcConnectListJSON.Description?>()

    /** The store's description; null when the feed has none. */
    val description: LiveData<YLEcConnectListJSON.Description?> = _description

    /** The colours of the free-word search, as the feed gives them. */
    var searchAppearance = FreeWordSearchViewAppearance()
        private set

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<ErrorType?>()

    /** Why the last load failed; null when it did not. */
    val error: LiveData<ErrorType?> = _error

    /**
     * Loads the products of the feed at [href] (relative to the API's base URL); only the first
     * call loads, so a screen built again keeps what it showed.
     */
    fun setup(href: String) {
        if (this.href != null) return
        this.href = href
        refresh()
    }

    /**
     * Loads the products again with the current conditions; a load still running is given up.
     */
    fun refresh() {
        val href = href ?: return
        val freeWord = _searchParam.value?.freeWord.orEmpty()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            runCatching {
                service.requestEcConnectList(href, freeWord.ifEmpty { null }).let { it.body() ?: throw HttpException(it) }
            }.fold(
                onSuccess = { json ->
                    _description.value = json.feed.description
                    json.feed.searchAppearance?.let { searchAppearance = it }
                    _products.value = json.feed.entry
                },
                onFailure = {
                    Log.w(TAG, "The product list could not be loaded", it)
                    _error.value = ErrorType.fromNetWorkError(it)
                },
            )
            _isLoading.value = false
        }
    }

    /**
     * Searches the products with [param].
     */
    fun search(param: SearchParam) {
        _searchParam.value = param
        refresh()
    }

    companion object {
        private const val TAG = "YLEcConnectListViewModel"
    }
}
