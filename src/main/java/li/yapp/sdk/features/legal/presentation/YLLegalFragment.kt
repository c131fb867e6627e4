package li.yapp.sdk.features.legal.presentation

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * 利用規約のフラグメント
 */
@AndroidEntryPoint(FeatureFragment::class)
class YLLegalFragment : Hilt_YLLegalFragment<YLLegalJSON.Entry>(
) {
    /**
     * Used only as the tag of the badge debug log.
     */
    companion object {
        private val logTag = YLLegalFragment::class.java.simpleName
    }

    /** alias to the view model */
    val viewModel by viewModels<LegalViewModel>()

    /** view to display information on application rights */
    private var copyrightView: TextView? = null

    /** button to display YappliBadge */
    private var yappliBadge: ImageButton? = null

    /** view to display loading */
    private var loadingView: ComposeView? = null

    /** listview adapter */
    private var adapter: LegalAdapter? = null

    /**
     * Builds the views once per view lifecycle and keeps references to them, so the collectors can
     * update those views later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_legal, container, false)

        // Init list
        adapter = LegalAdapter(activity as Activity)
        view.findViewById<ListView>(R.id.list).apply {
            this.adapter = this@YLLegalFragment.adapter
            onItemClickListener = LegalItemClickListener(this@YLLegalFragment, view)
        }

        copyrightView = view.findViewById(R.id.app_copyright)
        yappliBadge = view.findViewById<ImageButton>(R.id.yappli_badge).apply {
            setOnClickListener(YappliBadgeClickListener(this@YLLegalFragment))
        }
        copyrightView?.apply {
            YLCustomView.customListViewCellDetailText(requireActivity(), this)
        }
        // The overlay's Compose content is set once here, and the status collector then only
        // toggles its visibility. It starts GONE, so nothing covers the list until a Loading
        // status arrives.
        loadingView = view.findViewById<ComposeView>(R.id.loading_screen).apply {
            setContent {
                LegalLoadingView()
            }
            visibility = View.GONE
        }

        return view
    }

    /**
     * The collectors are set up first, and then a load is requested, so status changes can reach
     * the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModelのcollector定義
        setupCollector()

        // viewModelへリロード実行を通知
        reloadData()
    }

    /**
     * Shared by the first load, the error view's retry action and the snackbar retry. Each of them
     * reloads from the current tab link's href.
     */
    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    /**
     * 画面遷移士空のviewModelのcollectorを定義
     */
    private fun setupCollector() {
        // status を受ける
        viewLifecycleOwner.lifecycleScope.launch {
            // lifecycleがSTARTに限定
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle collects only while the view is at least STARTED and starts
                // again each time it returns there. collectLatest cancels any handler still
                // running when a newer status arrives.
                viewModel.status.collectLatest { status ->
                    when (status) {
                        is LegalViewModel.Status.Initial -> {}
                        is LegalViewModel.Status.Loading -> loadingView?.visibility = View.VISIBLE
                        is LegalViewModel.Status.Success -> {
                            loadingView?.visibility = View.GONE

                            // AnalyticsManager
                            tabbarEntry?.let { entry ->
                                activity?.let {
                                    AnalyticsManager.sendScreenTrackingForLegalMaster(
                                        it,
                                        entry.title,
                                        status.data.feedId
                                    )
                                }
                            }

                            // リストの更新
                            adapter?.apply {
                                // Replaces the whole item list. The adapter's count is still one
                                // more than this list because of the license row.
                                listItems = status.data.feedItems
                                notifyDataSetChanged()
                            }

                            // バッジの表示部分
                            status.data.logoUrl.also {
                                // An empty logo URL leaves the badge as the layout defines it. A
                                // non-empty URL loads the image with fit-center scaling and makes
                                // the badge visible.
                                if (it.isNotEmpty()) {
                                    yappliBadge?.also { imageButton ->
                                        YLGlideSupport.with(this@YLLegalFragment).fitCenter(it, imageButton)
                                        imageButton.visibility = View.VISIBLE
                                        Log.d(logTag, "badge.drawable = ${imageButton.drawable}")
                                    }
                                }
                            }

                            // 下部のcopyRightの部分
                            copyrightView?.text = status.data.rights
                        }
                        is LegalViewModel.Status.Error -> {
                            loadingView?.visibility = View.GONE
                            // The retry action hides the error view first and then reloads, so the
                            // Loading overlay can show. The second action goes back through the
                            // activity's back dispatcher.
                            showErrorView(
                                status.errorType,
                                ErrorActionType.fromErrorType(
                                    status.errorType,
                                    {
                                        hideErrorView()
                                        reloadData()
                                    },
                                    {
                                        activity?.onBackPressedDispatcher?.onBackPressed()
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }

        // error を受ける
        viewLifecycleOwner.lifecycleScope.launch {
            // lifecycleがSTARTに限定
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value means there is no cache error, so nothing is shown.
                viewModel.showCacheError.collectLatest { errorType ->
                    errorType?.let {
                        showReloadDataErrorSnackbar(it) {
                            reloadData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a trailing license row after the feed entries.
     */
    inner class LegalAdapter(activity: Activity?) :
        YLGsonFeedAdapter<YLLegalJSON.Entry>(activity) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            // Reuses the recycled row when the list provides one, and inflates a new cell only
            // when it does not.
            val view = convertView ?: inflater.inflate(R.layout.cell_legal, parent, false) ?: return null
            val title = view.findViewById<View>(R.id.title) as TextView
            when {
                // With 3 entries, positions 0 to 2 show the entry titles and position 3 shows the
                // license string.
                isLicense(position) -> {
                    title.setText(R.string.license)
                }
                else -> {
                    // The !! assumes every position below listItems.size has an item.
                    val item = getItem(position)!!
                    title.text = item.title
                }
            }
            return view
        }

        private fun isLicense(position: Int): Boolean = position == listItems.size

        // one extra row for the license entry
        override fun getCount(): Int {
            // This extra row is what makes position listItems.size valid for isLicense.
            return super.getCount() + 1
        }
    }

}
