/*
 * Shows the coupon feed of the screen's link as a vertical list of data-bound cells. onCreateView
 * builds a bare RecyclerView and keeps it in list. onViewCreated then calls reloadData, which
 * fetches the feed in the view lifecycle scope. On success it installs a fresh CouponAdapter over
 * the entries mapped by toCell; any failure, including an empty body, shows the reload error
 * snackbar instead. The list reference is cleared in onDestroyView and is written only through a
 * safe call.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.model.api.YLService

/**
 * The coupon list: the coupons of the coupon feed, each in its cell (cell_coupon_list) with its
 * image, title and the date it runs until, or the date it was used under a mask; a tap opens the
 * coupon's link.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLCouponListFragment : Hilt_YLCouponListFragment() {
    @Inject
    lateinit var service: YLService

    /**
     * Set only between onCreateView and onDestroyView and null otherwise, so the adapter write in
     * reloadData is skipped when there is no view.
     */
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            list = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
    }

    /**
     * Loads the coupon feed of the screen's link.
     */
    override fun reloadData() {
        // With no link nothing is requested, and the list keeps whatever adapter it already has.
        val href = tabbarLink.href ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // A null body makes !! throw inside runCatching, so it takes the same failure path as
            // a failed request.
            runCatching { service.requestCoupon(href).body()!! }
                .onSuccess { json -> list?.adapter = CouponAdapter(json.feed.entry.map(::toCell)) }
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    /**
     * A missing title becomes an empty string. The trailing lambda redirects through the entry's
     * first link only, and for an entry with no link it does nothing.
     */
    private fun toCell(entry: YLCouponJSON.Entry) = YLCouponCell(
        title = entry.title.orEmpty(),
        imageUrl = entry.image,
        expirationDate = entry.expiration,
        usedDate = entry.used,
        expirationDateLabel = getString(R.string.coupon_expiration_label),
        usedLabelText = getString(R.string.coupon_used_label),
    ) { entry.link.firstOrNull()?.let { YLRedirectConfig.from(this).fakeEntry(it).redirect() } }

    private class Holder(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Built anew on each successful load, so the cells are fixed for the adapter's whole life.
     */
    private inner class CouponAdapter(private val cells: List<YLCouponCell>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate<CellCouponListBinding>(
                LayoutInflater.from(parent.context), R.layout.cell_coupon_list, parent, false,
            ),
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.cell = cells[position]
            // Observed only once it has a cell: the cell's binding reads its colours unboxed.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            // Applies the binding at once, so a recycled row shows its new cell in this frame
            // rather than on a later binding pass.
            holder.binding.executePendingBindings()
        }
    }
}
