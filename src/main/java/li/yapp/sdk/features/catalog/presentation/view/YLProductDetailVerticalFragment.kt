/*
 * Shows a catalog entry's detail items as a vertically paged, looping list of full-size images.
 * onViewCreated reads the root entry from the arguments and installs the adapter and scroll
 * listener, then reloadData fetches the detail feed through catalogUseCase and fills the adapter.
 * The adapter reports three copies of its items and wraps positions by modulo. When a drag
 * settles, the listener snaps to the nearest cell, jumps back into the middle copy if needed, and
 * reports the focused entry to delegate. binding is valid only between onCreateView and
 * onDestroyView.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.ScrollRunnable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentProductDetailVerticalBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.support.YLGlideSupport
import listener.ProductDetailClickListener

@AndroidEntryPoint(YLBaseFragment::class)
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment() {
    companion object {
        val TAG = "YLProductDetailVerticalFragment"
    }

    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Receives productDetailItemDidLoad after each successful fetch and productDetailItemDidFocus
     * after a settled scroll; when null, nobody is told.
     */
    var delegate: YLProductDetailItemDelegate? = null
    private var binding : FragmentProductDetailVerticalBinding? = null
    /**
     * Throws through requireNotNull when read before onCreateView or after onDestroyView, so
     * callbacks must run only while the view exists.
     */
    private val requireBinding : FragmentProductDetailVerticalBinding get() = requireNotNull(binding)

    private var rootEntry: CatalogDetailJSON.Entry? = null
    /**
     * Set when the user starts dragging and cleared once the following idle state is handled; idle
     * states not preceded by a drag are ignored.
     */
    private var touchScrolled = false
    /**
     * Adapter position of the focused cell; it may lie in any of the three copies, since getItem
     * reduces it modulo the real item count.
     */
    internal var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentProductDetailVerticalBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_YLProductDetailVerticalFragment>.onViewCreated(view, savedInstanceState)
        requireBinding.list.adapter = ProductDetailAdapter(requireActivity())
        YLCustomView.customFragmentView(this, requireBinding.root)

        requireBinding.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> this@YLProductDetailVerticalFragment.touchScrolled = true
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        if (!this@YLProductDetailVerticalFragment.touchScrolled) { return }
                        val topView = view.getChildAt(0) as ViewGroup
                        val top = topView.top
                        val bottom = topView.bottom
                        // Picks the cell that shows more: with top -300 and bottom 200, abs(top)
                        // is not below abs(bottom), so the next cell wins.
                        this@YLProductDetailVerticalFragment.currentPosition = view.firstVisiblePosition + if (abs(top) < abs(bottom)) 0 else 1

                        // The adapter repeats the items three times; keep the position inside the middle copy.
                        val size = this@YLProductDetailVerticalFragment.requireBinding.list.adapter.count / 3
                        var nextPosition = this@YLProductDetailVerticalFragment.currentPosition
                        if (size != 0) {
                            // Example with 4 items (count 12, size 4): position 9 maps to 9 % 4 +
                            // 4 = 5, the same item in the middle copy. A single item gives size 0
                            // and leaves the position unchanged.
                            nextPosition = (nextPosition % size) + size
                        }
                        // Inside the middle copy no jump is needed and ScrollRunnable is posted
                        // with this fragment; otherwise the list moves to the equivalent middle
                        // position.
                        if (this@YLProductDetailVerticalFragment.currentPosition >= size &&
                            this@YLProductDetailVerticalFragment.currentPosition < size * 2) {
                            this@YLProductDetailVerticalFragment.requireBinding.list.post(ScrollRunnable(5, view, this@YLProductDetailVerticalFragment))
                        } else {
                            this@YLProductDetailVerticalFragment.requireBinding.list.setSelection(nextPosition)
                            // currentPosition still holds the unwrapped value, which works because
                            // getItem wraps it to the same entry.
                            reloadItemData()
                        }
                        this@YLProductDetailVerticalFragment.touchScrolled = false
                    }
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) { }
        })
        // The root entry arrives as a JSON string under root_entry; a missing argument leaves
        // rootEntry null, so reloadData requests an empty href.
        val json = arguments?.getString("root_entry")
        rootEntry = YLGsonUtil.gson().fromJson(json, CatalogDetailJSON.Entry::class.java)
        requireBinding.loadingScreen.setContent(YLProductDetailVerticalFragmentComposables.loadingContent)
        reloadData()
    }

    /**
     * Left empty because progress is shown by loadingScreen in reloadData instead of a dialog.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun reloadData() {
        requireBinding.loadingScreen.visibility = View.VISIBLE
        // Uses the first link of the root entry, or an empty string when there is none.
        val href = rootEntry?.link?.get(0)?.href ?: ""
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed, before
        // requireBinding would fail.
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.fetchCatalogDetail(href)
                .onSuccess { cacheable ->
                    requireBinding.loadingScreen.visibility = View.GONE
                    val catalogDetailJSON = cacheable.get()
                    val adapter = requireBinding.list.adapter
                    if (adapter is ProductDetailAdapter) {
                        adapter.listItems = catalogDetailJSON.feed.entry
                        adapter.notifyDataSetChanged()
                        // Starts at count / 3, the first cell of the middle copy, so the user can
                        // scroll either way; a single item gives 0.
                        requireBinding.list.setSelection(adapter.count / 3)
                    }
                    delegate?.productDetailItemDidLoad(href, catalogDetailJSON.feed.entry)

                    // Cached data is still shown, but if it came with an error a snackbar offers
                    // to retry the fetch.
                    if (cacheable.isCache) {
                        cacheable.exception?.let {
                            showReloadDataErrorSnackbar(ErrorType.fromNetWorkError(it)) {
                                reloadData()
                            }
                        }
                    }
                }
                .onFailure { exception ->
                    requireBinding.loadingScreen.visibility = View.GONE
                    // Both actions come from the same error type: reload hides the error view and
                    // fetches again, close goes back.
                    showErrorView(
                        errorType = ErrorType.fromNetWorkError(exception),
                        actionType = ErrorActionType.fromErrorType(
                            type = ErrorType.fromNetWorkError(exception),
                            reloadAction = {
                                hideErrorView()
                                reloadData()
                            },
                            closeAction = {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        )
                    )
                }
        }
    }

    fun reloadItemData() {
        val adapter = requireBinding.list.adapter
        if (adapter !is ProductDetailAdapter) return

        // An empty adapter triggers a refetch, which also keeps getItem from taking a modulo by
        // zero.
        if(adapter.count == 0) {
            reloadData()
        }
        else {
            val entry = adapter.getItem(currentPosition)
            if (entry != null) {
                delegate?.productDetailItemDidFocus(entry, adapter.count)
            }
        }
    }

    private inner class ProductDetailAdapter(activity: FragmentActivity): YLGsonFeedAdapter<CatalogDetailJSON.Entry>(activity) {
        /**
         * Wraps any position onto the real list: with 4 items, position 9 returns item 1.
         */
        override fun getItem(i: Int): CatalogDetailJSON.Entry? = super.getItem(i % listItems.size) as CatalogDetailJSON.Entry?

        // More than one item is repeated three times so the list can scroll around.
        override fun getCount(): Int {
            val count = super.getCount()
            // Zero items stay at zero and a single item is not repeated, so it cannot wrap.
            return if (count == 1) count else count * 3
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var cellView = convertView
            if (cellView == null) {
                cellView = inflater.inflate(
                    R.layout.cell_product_detail,
                    parent, false
                )
                val list = requireBinding.list
                // New cells are sized to the list itself, so each item fills one full page of the
                // list.
                cellView.layoutParams = AbsListView.LayoutParams(list.width, list.height)
            }
            val imageView = cellView?.findViewById<View>(R.id.image_view) as ImageView
            val entry = getItem(position)
            val link = entry?.link?.get(0)?.href

            link?.let {
                YLGlideSupport.with(activity).fitCenter(it, imageView)
            }
            imageView.setOnClickListener(ProductDetailClickListener(entry, this@YLProductDetailVerticalFragment))
            YLCustomView.customCollectionView(activity, listOf(cellView))
            return cellView
        }
    }
}
