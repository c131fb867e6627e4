/*
 * Shows a catalog feed in a ListView whose header is a two-button tab bar that switches between a
 * grid of three-image rows and a list with one entry per row. onViewCreated calls reloadData,
 * which fetches the catalog for tabbarLink.href through catalogUseCase, gives the items to the
 * inner adapter and picks the tab and the image shape from the catalog style. selectTab is the one
 * place that changes the mode: it updates the tab buttons and the adapter's selected index, then
 * reattaches the adapter. Taps on list rows or grid tiles open entries through YLLinkNavigator,
 * and a failed fetch shows an error view with RetryAction and BackAction.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentProductBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.support.YLGlideSupport

/**
 * Hilt's generated base Hilt_YLProductFragment extends YLBaseFragment and injects catalogUseCase
 * when the fragment attaches, before onCreateView runs.
 */
@AndroidEntryPoint(YLBaseFragment::class)
open class YLProductFragment : Hilt_YLProductFragment() {
    companion object {
        /**
         * Tab index 0 is the grid mode and index 1 is the list mode; the adapter compares against
         * this constant to choose a layout.
         */
        private const val DEFAULT_VIEW_TYPE = 0
    }

    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses safe calls that
     * do nothing once the view is gone.
     */
    private var binding: FragmentProductBinding? = null
    private var listAdapter: MyAdapter? = null

    private lateinit var contentTabLayout: LinearLayout
    /**
     * Pixel padding around grid rows; onCreateView truncates the dimension to Int.
     */
    private var photoMargin: Int = 0
    /**
     * Passed to the image loader for grid tiles; reloadData sets it from the catalog style, and it
     * stays false until the first successful fetch.
     */
    private var squareImages = false
    /**
     * Starts null; onCreateView resolves it from the arguments or from tabbarEntry.
     */
    private var navigationTitle : String? = null
    override fun getNavigationTitle() : String? {
        return navigationTitle
    }

    /**
     * Buttons are matched to indices by child order, so the i-th indicator added in onCreateView
     * stands for tab i.
     */
    private fun selectTab(index: Int) {
        run {
            var i = 0
            val count = contentTabLayout.childCount
            while (i < count) {
                val tabButton =
                    contentTabLayout.getChildAt(i).findViewById<View>(R.id.content_tab_button) as Button
                tabButton.isSelected = i == index
                i++
            }
        }
        listAdapter?.setSelectedTabIndex(index)
        val listView = binding?.list
        // Reassigning the adapter makes the ListView rebuild its rows with the new mode's count
        // and layout.
        listView?.adapter = listAdapter
        // Position 0 is the tab bar header, so selecting 1 scrolls to the first data row.
        listView?.setSelection(1)
    }

    private var tabTitles: Array<String> = arrayOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProductBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        // Must exist before the selectTab call at the end of this method, which sets its initial
        // mode.
        listAdapter = MyAdapter(this)

        val listView: ListView = binding.list
        YLCustomView.customFragmentView(this, binding.root)

        // 写真の大きさ
        photoMargin =
            requireActivity().resources.getDimension(R.dimen.photo_collection_margin).toInt()

        // listview header
        listView.dividerHeight = 0
        contentTabLayout =
            inflater.inflate(R.layout.content_tab_bar, listView, false) as LinearLayout

        // Two titles give two tab buttons, and their order matches the index values the adapter
        // understands: 0 for the grid and 1 for the list.
        tabTitles = arrayOf(getString(R.string.product_tab_0), getString(R.string.product_tab_1))
        var i = 0
        val tabCount = tabTitles.size
        while (i < tabCount) {
            val tabIndicator =
                LayoutInflater.from(this.activity).inflate(R.layout.content_tab_indicator, contentTabLayout, false) as LinearLayout

            contentTabLayout.addView(tabIndicator)

            val tabButton = tabIndicator.findViewById<View>(R.id.content_tab_button) as Button
            activity?.let { YLCustomView.customContentTab(it, tabButton) }

            // The index is stored as a decimal string and parsed back on click; for example, the
            // second button carries "1" and selects the list mode.
            tabButton.tag = String.format("%d", i) // indexタグ付け
            tabButton.setOnClickListener { tabView ->
                selectTab((tabView.tag as String).toInt())
            }
            tabButton.text = tabTitles[i]
            i++
        }
        // As a header, the tab bar takes list position 0 and scrolls with the rows, which is why
        // click positions below are shifted by one.
        listView.addHeaderView(contentTabLayout)
        listView.dividerHeight = 0

        // listview
        listView.adapter = listAdapter
        // Fires only in list mode, because the adapter disables rows in grid mode.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, position, _ ->
                val activity = this.activity ?: return@OnItemClickListener
                if (listAdapter == null) {
                    return@OnItemClickListener
                }

                // One is subtracted for the header row, so a tap on position 3 reads item 2.
                val entry = listAdapter?.getItem(position - 1) as CatalogJSON.Entry?
                if (entry == null) {
                    return@OnItemClickListener
                }
                var content: YLContent? = entry.content
                val products = entry.products
                // When the entry has no image source of its own, the first product with a nonempty
                // src supplies the content. createIntent learns only whether content ended up
                // non-null. Example: entry content null, first product without content, second
                // with src "a.jpg" gives the second product's content and true.
                if (products != null && products.size > 0 && (content == null || content.src.isNullOrEmpty())) {
                    for (prod in products) {
                        if (prod.content != null && !prod.content!!.src.isNullOrEmpty()) {
                            content = prod.content
                            break
                        }
                    }
                }

                // A row view that is an ImageView launches with a thumbnail scale-up animation
                // taken from its drawing cache; any other row view starts the activity without
                // options.
                if (view is ImageView) {
                    val options = ActivityOptions.makeThumbnailScaleUpAnimation(
                        view,
                        view.drawingCache,
                        0,
                        0
                    )
                    val intent = YLLinkNavigator.createIntent(
                        activity,
                        entry, content != null,
                        requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                    )
                    startActivity(intent, options.toBundle())
                } else {
                    val intent = YLLinkNavigator.createIntent(
                        activity,
                        entry, content != null, requireArguments().getBoolean(
                            "BUNDLE_IS_IN_SCROLL_MENU",
                            false
                        )
                    )
                    startActivity(intent)
                }
            }
        // Starts in grid mode; reloadData may switch the tab once the catalog style is known.
        selectTab(DEFAULT_VIEW_TYPE)
        // setting navigation title
        setNavigationTitle(getNavigationTitle())
            // The title resolves in steps: first the stored value (null on a fresh fragment), then
            // the NAVIGATION_TITLE argument with an empty default, then tabbarEntry's title when
            // the result is an empty string. With no arguments at all the title stays null,
            // because the last step replaces only an empty string, not null.
            if (getNavigationTitle().isNullOrEmpty()) {
                this.setNavigationTitle(arguments?.getString("NAVIGATION_TITLE", ""))
            }
        this.setNavigationTitle(if (getNavigationTitle()?.isEmpty() == true) tabbarEntry?.title else getNavigationTitle())
        // Hosts the loading indicator; reloadData toggles this container's visibility around each
        // fetch.
        binding.loadingContainer.setContent {
            LoadingContainerLayout()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the adapter keeps the fragment from holding views past the
        // view's lifetime; callbacks that arrive later fall through their safe calls.
        this.binding = null
        this.listAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with an empty adapter, so the fetch has to run again whenever the
        // view is recreated.
        reloadData() // フラグメント入れ替え時、データ更新
    }

    /**
     * Fetches on the view lifecycle scope, so the request is cancelled when the view is destroyed;
     * both outcomes hide the loading container first.
     */
    override fun reloadData() {
        binding?.loadingContainer?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.fetchCatalog(tabbarLink.href)
                .onSuccess { result ->
                    binding?.loadingContainer?.visibility = View.GONE
                    val data = result.get()
                    // Items are set before selectTab, whose adapter reattachment then draws them.
                    listAdapter?.listItems = data.items
                    // The style chooses both the mode and the image shape: LIST shows the list tab
                    // with squareImages true, TILE_RECTANGLE shows the grid with rectangular
                    // tiles, and TILE_SQUARE shows the grid with square tiles.
                    when (data.style) {
                        CatalogData.Style.LIST -> {
                            this@YLProductFragment.squareImages = true
                            selectTab(1)
                        }
                        CatalogData.Style.TILE_RECTANGLE -> {
                            this@YLProductFragment.squareImages = false
                            selectTab(0)
                        }
                        CatalogData.Style.TILE_SQUARE -> {
                            this@YLProductFragment.squareImages = true
                            selectTab(0)
                        }
                    }

                    // NOTE: Only the MasterPage is sent as a page view
                    if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                        activity?.let {
                            AnalyticsManager.sendScreenTrackingForProductMaster(
                                it,
                                data.trackingData.title,
                                data.trackingData.id,
                            )
                        }
                    }
                    // A cached result is still shown, and a snackbar reports why fresh data was
                    // not used; with no exception attached it reports UnknownError.
                    if (result.isCache) {
                        val errorType = result.exception?.let {
                            ErrorType.fromNetWorkError(it)
                        } ?: ErrorType.UnknownError

                        showReloadDataErrorSnackbar(errorType)
                    }
                }
                .onFailure { throwable ->
                    binding?.loadingContainer?.visibility = View.GONE
                    // The same error type picks both the message and the actions offered: retrying
                    // through RetryAction or leaving through BackAction.
                    val errorType = ErrorType.fromNetWorkError(throwable)
                    showErrorView(
                        errorType = errorType,
                        actionType = ErrorActionType.fromErrorType(
                            type = errorType,
                            reloadAction = RetryAction(this@YLProductFragment),
                            closeAction = BackAction(this@YLProductFragment),
                        )
                    )
                }
        }
    }

    override fun setNavigationTitle(title : String?){
        this.navigationTitle = title
    }

    /**
     * Its layout follows selectedTabIndex: 0 shows items three to a row as image tiles, and 1
     * shows one item per row with an icon and a title.
     */
    private inner class MyAdapter(
        private val fragment: YLBaseFragment,
    ) : YLGsonFeedAdapter<CatalogJSON.Entry>(fragment.requireActivity()) {
        private var selectedTabIndex: Int = DEFAULT_VIEW_TYPE
        fun setSelectedTabIndex(selectedTabIndex: Int) {
            this.selectedTabIndex = selectedTabIndex
        }

        private val collectionRowCount: Int
            get() {
                val count = this.listItems.size
                val rowCount: Int
                // Ceiling of count over three: 7 items give 7/3 = 2 plus one, so 3 rows; 6 items
                // give 2 rows; 0 items give 0 rows.
                rowCount = if (count % 3 == 0) {
                    count / 3
                } else {
                    Math.floor((count / 3).toDouble()).toInt() + 1
                }
                return rowCount
            }

        /**
         * In grid mode a row is no item: each of its tiles opens its own entry.
         */
        override fun isEnabled(position: Int): Boolean = selectedTabIndex != DEFAULT_VIEW_TYPE

        /**
         * In grid mode the ListView sees rows, not items, so positions reaching getView are row
         * indices.
         */
        override fun getCount(): Int {
            val count = this.listItems.size
            if (this.selectedTabIndex == DEFAULT_VIEW_TYPE) {
                return this.collectionRowCount
            }
            return count
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val activity = this@YLProductFragment.activity
            var rowView = convertView

            if (this.selectedTabIndex == DEFAULT_VIEW_TYPE) {
                // Holds the row's three tiles in photo_0 to photo_2 order, so the loop index i
                // also serves as the column.
                val imageViewList = ArrayList<ImageView>()

                // Grid styling is applied only when a cell is first inflated. A recycled cell
                // keeps it, but not its padding: only the last row has one at the bottom.
                if (rowView == null) {
                    rowView = inflater.inflate(R.layout.cell_photo_collection, parent, false)
                    imageViewList.add(rowView.findViewById<View>(R.id.photo_0) as ImageView)
                    imageViewList.add(rowView.findViewById<View>(R.id.photo_1) as ImageView)
                    imageViewList.add(rowView.findViewById<View>(R.id.photo_2) as ImageView)
                    activity?.let { YLCustomView.customCollectionView(it, imageViewList) }
                } else {
                    imageViewList.add(rowView.findViewById<View>(R.id.photo_0) as ImageView)
                    imageViewList.add(rowView.findViewById<View>(R.id.photo_1) as ImageView)
                    imageViewList.add(rowView.findViewById<View>(R.id.photo_2) as ImageView)
                }

                // With 7 items, rows 0 and 1 get no bottom padding and row 2 gets photoMargin.
                rowView!!.setPadding(
                    photoMargin, photoMargin, photoMargin,
                    if (this.collectionRowCount - 1 == position) photoMargin else 0
                )

                val imageViewCount = imageViewList.size
                var i = 0
                while (i < imageViewCount) {
                    val imageView = imageViewList[i]
                    if (imageView is ImageView) {
                        // Each tile is cleared and hidden first, so a reused row never shows an
                        // earlier image or a tile past the last item.
                        imageView.setImageDrawable(null)
                        imageView.visibility = View.INVISIBLE

                        // Row p, column i maps to item 3p+i, so row 2, column 1 is item 7. If
                        // getItem yields null for that index, the tile stays invisible.
                        val entry = this.getItem(position * 3 + i) as CatalogJSON.Entry?

                        if (entry != null) {
                            imageView.visibility = View.VISIBLE
                            activity?.let { hostActivity ->
                                YLGlideSupport.with(hostActivity).loadChoosedRectangleSquare(
                                    src = entry.content?.src ?: "",
                                    imageView = imageView,
                                    contentsImageSize = entry.getContentImageSize(hostActivity),
                                    force = true,
                                    isSquareImage = this@YLProductFragment.squareImages
                                )
                            }
                            // The listener captures this entry and replaces any listener left from
                            // the row's previous binding; grid taps always pass true as the
                            // content flag.
                            imageView.setOnClickListener { clickedView ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val options = ActivityOptions.makeThumbnailScaleUpAnimation(
                                        imageView,
                                        imageView.drawingCache, 0, 0
                                    )
                                    val intent = YLLinkNavigator.createIntent(
                                        this@YLProductFragment.context,
                                        entry,
                                        true,
                                        requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                                    )
                                    startActivity(intent, options.toBundle())
                                } else {
                                    val intent = YLLinkNavigator.createIntent(
                                        clickedView.context,
                                        entry,
                                        true,
                                        requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                                    )
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    ++i
                }
            } else if (this.selectedTabIndex == 1) {
                // A recycled list row is reused without being inflated again.
                if (rowView == null) rowView = inflater.inflate(R.layout.cell_product_list, parent, false)

                val icon = rowView.findViewById<View>(R.id.icon) as ImageView
                val text = rowView.findViewById<View>(R.id.text) as TextView
                val entry = this.getItem(position) as CatalogJSON.Entry?
                val content = entry?.content

                // The icon is cleared when there is no source, so a recycled row does not keep the
                // previous entry's image.
                if (activity != null && content?.src != null) {
                    YLGlideSupport.with(activity).fitCenter(content.src, icon)
                } else {
                    icon.setImageDrawable(null)
                }
                text.text = entry?.title
                if (activity != null) {
                    // Styling runs on every bind here, while grid mode styles a row only when it
                    // is first inflated.
                    YLCustomView.customListViewCell(activity, rowView)
                    YLCustomView.customListViewCellText(activity, text)
                }
            }

            return rowView
        }
    }
}
