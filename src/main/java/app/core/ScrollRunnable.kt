package app.core

import android.widget.AbsListView
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment

/**
 * A scroll that a list posts to itself, chosen by [kind]. Kind 5 (the only one) glides [listView]
 * until the item of the product detail pager's current position is at its top.
 */
class ScrollRunnable(
    private val kind: Int,
    private val listView: AbsListView,
    private val fragment: YLProductDetailVerticalFragment,
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> listView.smoothScrollToPositionFromTop(fragment.currentPosition, 0)
        }
    }
}
