/*
 * Retry handler for the list fragment: hides the error view in the binding's container, then asks
 * the fragment to reload its data.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import androidx.constraintlayout.widget.ConstraintLayout
import li.yapp.sdk.core.presentation.extension.hideErrorView

class ErrorRetryAction(private val fragment: YLEcConnectListFragment) : () -> Unit {
    override fun invoke() {
        val container: ConstraintLayout = fragment.binding.container
        fragment.hideErrorView(container = container)
        fragment.reloadData()
    }
}
