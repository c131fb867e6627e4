/*
 * Callback that sends a back press through the fragment's activity, and does nothing once the
 * fragment is detached.
 */
package li.yapp.sdk.features.catalog.presentation.view

class BackAction(
    private val fragment: YLProductFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
