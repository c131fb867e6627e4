/*
 * Retry callback that, when invoked, hides the given fragment's error view and then asks it to
 * reload its data.
 */
package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

class ReloadAssetOnRetry(private val fragment: YLPhotoAssetFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            hideErrorView()
            reloadData()
        }
    }
}
