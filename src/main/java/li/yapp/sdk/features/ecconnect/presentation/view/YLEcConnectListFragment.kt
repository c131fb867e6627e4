/*
 * Shows the products of a feed in a grid, searched by a free word and with the store's description
 * on demand. onViewCreated wires the grid, the pull to refresh, the search box, the description
 * button and the arrow back to the top. It then observes the view model's products, search
 * conditions, description, loading flag and error, and only then calls setup with the tab's href.
 * A tap on the search box opens YLEcConnectFreeWordSearchActivity with the current conditions and
 * colours, and a RESULT_OK reply is handed to the view model's search. The description is added as
 * a child fragment on the back stack, and a flag keeps a second copy from being added until the
 * description's callback clears it.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellEcConnectListGridBinding
import li.yapp.sdk.databinding.FragmentEcConnectListBinding
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel

/**
 * The product list: the products of the feed at the screen's address in a grid, searched by the
 * free word chosen on the free-word search, with the store's description a tap away. A pull
 * loads the list again; a failed load shows the error view, whose retry loads again.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLEcConnectListFragment : Hilt_YLEcConnectListFragment(), YLEcConnectDescriptionFragment.Callback {

    /**
     * Scoped to this fragment, so the list and its search conditions outlive a re-created view.
     */
    private val viewModel: YLEcConnectListViewModel by viewModels()

    private var _binding: FragmentEcConnectListBinding? = null

    /** The screen's views, from onCreateView until onDestroyView. */
    val binding: FragmentEcConnectListBinding
        get() = _binding!!

    /** How many products a row of the grid holds; the empty list's message takes a whole row. */
    @JvmField
    var spanCount = 2

    /**
     * Built in onViewCreated; the products observer changes its span count on each update.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Set by openDescription and cleared only by closeDescription.
     */
    private var isDescriptionShown = false

    /**
     * Registered while the fragment is being constructed, since the Activity Result API needs
     * registration before the fragment is started.
     */
    private val freeWordSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEcConnectListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch the views past onDestroyView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProductAdapter()
        // spanCount is read again in the products observer, so a changed value takes effect on the
        // next products update.
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        val scrollListener = UpwardsArrowScrollListener()
        binding.apply {
            productList.layoutManager = gridLayoutManager
            productList.adapter = adapter
            productList.addOnScrollListener(scrollListener)
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
            searchBox.setOnClickListener { openFreeWordSearch() }
            descriptionButton.setOnClickListener { openDescription() }
            // Jumping to the top also resets the listener's flag; otherwise onScrolled, which acts
            // only when the state flips, would not show the arrow again.
            upwardsArrow.setOnClickListener {
                productList.scrollToPosition(0)
                upwardsArrow.visibility = View.GONE
                scrollListener.isArrowShown = false
            }
        }

        viewModel.products.observe(viewLifecycleOwner) { products ->
            gridLayoutManager.spanCount = if (products.isNotEmpty()) spanCount else 1
            adapter.products = products
            adapter.notifyDataSetChanged()
        }
        // Keeps the box's text in step with the word the list was last searched with.
        viewModel.searchParam.observe(viewLifecycleOwner) { binding.searchBox.text = it.freeWord }
        viewModel.description.observe(viewLifecycleOwner) { description ->
            binding.descriptionButton.text = description?.title
            binding.descriptionButton.visibility = if (description != null) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
        // A null error hides the error view; otherwise the view's action is chosen from the error
        // type.
        viewModel.error.observe(viewLifecycleOwner) { errorType ->
            if (errorType == null) {
                hideErrorView(container = binding.container)
            } else {
                showErrorView(
                    errorType = errorType,
                    actionType = ErrorActionType.fromErrorType(errorType, ErrorRetryAction(this)),
                    container = binding.container,
                )
            }
        }
        // Called after every observer is attached; a tab without an href passes an empty string.
        viewModel.setup(tabbarLink.href.orEmpty())
    }

    /**
     * Reload from outside the screen works like a pull.
     */
    override fun reloadData() {
        viewModel.refresh()
    }

    /**
     * The free-word search closed: with RESULT_OK the list is searched by the conditions it gave.
     */
    fun handleActivityResult(result: ActivityResult) {
        // A cancelled search, or one without data or conditions, leaves the current search as it
        // is.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        // From API 33 the typed getParcelableExtra is used; older versions fall back to the
        // untyped one.
        val param = if (Build.VERSION.SDK_INT >= 33) {
            data.getParcelableExtra(KEY_MODIFIED_SEARCH_PARAM, SearchParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra(KEY_MODIFIED_SEARCH_PARAM)
        } ?: return
        viewModel.search(param)
    }

    /**
     * The description closed itself: it can be opened again.
     */
    override fun closeDescription() {
        isDescriptionShown = false
    }

    private fun openFreeWordSearch() {
        // With no conditions yet, the search opens with an empty SearchParam.
        val info = FreeWordSearchInfo(viewModel.searchParam.value ?: SearchParam(), viewModel.searchAppearance)
        freeWordSearchLauncher.launch(YLEcConnectFreeWordSearchActivity.createIntent(requireContext(), info))
    }

    private fun openDescription() {
        // Nothing opens without a description, or while one is already shown.
        val description = viewModel.description.value ?: return
        if (isDescriptionShown) return
        isDescriptionShown = true
        childFragmentManager.commit {
            add(
                R.id.description_container,
                YLEcConnectDescriptionFragment.newInstance(description.title.orEmpty(), description.body.orEmpty(), this@YLEcConnectListFragment),
            )
            // On the back stack, so the back key removes the description.
            addToBackStack(null)
        }
    }

    /**
     * Shows the arrow back to the top while the list is scrolled away from it.
     */
    inner class UpwardsArrowScrollListener : RecyclerView.OnScrollListener() {
        /** Whether the arrow is shown. */
        @JvmField
        var isArrowShown = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // True while there is content above the visible part, that is, the list is away from
            // the top.
            val awayFromTop = recyclerView.canScrollVertically(-1)
            // Visibility changes only when the state flips; further scrolling down with the arrow
            // shown returns here.
            if (awayFromTop == isArrowShown) return
            isArrowShown = awayFromTop
            binding.upwardsArrow.visibility = if (awayFromTop) View.VISIBLE else View.GONE
        }
    }

    /**
     * The products' tiles, or one row telling that none was found.
     */
    private class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var products: List<YLEcConnectListJSON.Entry>? = null

        /**
         * A null list gives no rows before the first load; an empty list gives one row for the
         * message; for example, 5 products give 5 rows.
         */
        override fun getItemCount(): Int = products?.size?.coerceAtLeast(1) ?: 0

        /**
         * Every position shares one type: all are empty rows or all are products.
         */
        override fun getItemViewType(position: Int): Int = if (products.isNullOrEmpty()) TYPE_EMPTY else TYPE_PRODUCT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_EMPTY) {
                // The empty row is inflated without binding; onBindViewHolder finds no product for
                // it and returns.
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_ec_connect_list_empty, parent, false)) {}
            } else {
                ProductViewHolder(CellEcConnectListGridBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Returns for the empty row before the cast, so only product rows are cast to
            // ProductViewHolder.
            val product = products?.getOrNull(position) ?: return
            (holder as ProductViewHolder).binding.apply {
                name.text = product.title
                price.text = product.price
                loadImage(image, product.content?.src)
            }
        }

        private companion object {
            const val TYPE_PRODUCT = 0
            const val TYPE_EMPTY = 1
        }
    }

    private class ProductViewHolder(val binding: CellEcConnectListGridBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The free-word search's result: the search conditions chosen. */
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"
    }
}
