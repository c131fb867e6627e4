package li.yapp.sdk.features.news.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

/**
 * The error view's first action: hides it and loads the detail again.
 */
internal class ReloadErrorAction(private val fragment: YLPrDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}

/**
 * The error view's second action: leaves the screen.
 */
internal class CloseErrorAction(private val fragment: YLPrDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
