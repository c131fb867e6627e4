package li.yapp.sdk.core.presentation.view

import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Base of the screens that load their data: a failed load is told with a snackbar that offers to
 * load again.
 */
open class YLBaseFragment : YLFragment() {
    private var reloadDataErrorSnackbar: Snackbar? = null

    /**
     * Loads the screen's data again.
     */
    open fun reloadData() {
    }

    /**
     * Shows the snackbar for a failed load of [errorType]; its reload runs [onReload], then hides
     * the snackbar.
     */
    fun showReloadDataErrorSnackbar(errorType: ErrorType = ErrorType.NetworkError, onReload: () -> Unit = ::reloadData) {
        hideReloadDataErrorSnackbar()
        reloadDataErrorSnackbar = requireActivity().makeLoadDataErrorSnackbar(requireView(), errorType) {
            onReload()
            hideReloadDataErrorSnackbar()
        }?.also { it.show() }
    }

    fun hideReloadDataErrorSnackbar() {
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = null
    }
}
