/*
 * Callback that hides the fragment's error view before reloading its data, so the loading state is
 * not covered by the old error.
 */
package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

class RetryAction(
    private val fragment: YLProductFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
