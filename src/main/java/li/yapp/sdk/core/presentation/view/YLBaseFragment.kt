package li.yapp.sdk.core.presentation.view

import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Base of the screens that load their data: a failed load is told with a snackbar that offers to
 * load again.
 */
open class YLBaseFragment : YLFragment() {
    /**
     * The snackbars that this screen shows, held while they wait behind another: Material's
     * snackbar manager holds them only weakly, and one collected meanwhile is never shown.
     */
    private var reloadDataErrorSnackbar: Snackbar? = null
    private var networkWarningSnackbar: Snackbar? = null

    /**
     * The entry that opened this screen (a tab's, or a followed link's), handed on as JSON under the
     * "entry" argument.
     */
    val tabbarEntry: YLCommonEntry? by lazy {
        arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }
    }

    /**
     * The link whose address the screen loads: the one handed on as JSON under the "link" argument,
     * else the entry's first.
     */
    val tabbarLink: YLLink
        get() = arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
            ?: tabbarEntry?.link?.firstOrNull() ?: YLLink()

    /**
     * Whether this screen is a page of a scroll menu (its "BUNDLE_IS_IN_SCROLL_MENU" argument).
     */
    fun isScrollMenuChild(): Boolean = arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true

    /**
     * Loads the screen's data again.
     */
    open fun reloadData() {
    }

    /**
     * Shows the screen's progress indicator while it works; a screen has none unless it says so.
     */
    open fun showProgressDialog() {
    }

    /**
     * Hides the progress indicator of [showProgressDialog].
     */
    open fun hideProgressDialog() {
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

    /**
     * Warns that the screen may be out of date, being offline, unless the warning of [target] is
     * already showing; the app remembers it as its warning target until it is dismissed.
     */
    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val application = requireActivity().application as? BaseApplication ?: return
        if (application.warningTarget == target) return
        application.warningTarget = target
        networkWarningSnackbar = requireActivity().makeSnackbar(requireView(), getString(R.string.snackbar_load_data_offline_warning_message))
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    application.warningTarget = SnackbarWarningTarget.NONE
                }
            })
            .also { it.show() }
    }
}
