package li.yapp.sdk.features.ecconnect.presentation.view

import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * EC product detail screen. Only its busy flag is used so far: a merged runnable clears it when
 * the screen's work is done.
 */
class YLEcConnectDetailFragment : YLBaseFragment() {

    /** True while the screen is busy with a request; taps are ignored until it is cleared. */
    @JvmField
    var isBusy: Boolean = false
}
