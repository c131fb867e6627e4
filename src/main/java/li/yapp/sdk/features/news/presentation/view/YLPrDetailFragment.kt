/*
 * Shows a detail screen as a wrapping flex grid in a RecyclerView, fed by a view model the
 * fragment builds by hand from a use case, repository and remote data source. The view model calls
 * back into the fragment through its Callback interface for redirects, item refreshes, analytics,
 * keyboard handling and reloads; the callback is registered in onCreate and cleared in onDestroy.
 * Status updates go through a status collector that drives the progress view, adapter list and
 * error view. Favorite-save events and every resume trigger a reload.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.news.data.YLPrDetailRemoteDataSource
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

/**
 * note fragment_bio.xml に特化したFragment。
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLPrDetailFragment : Hilt_YLPrDetailFragment(),
    YLPrDetailViewModel.Callback {

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository
    /**
     * Built on first access and cached by lazy, including a null result when no activity is
     * attached at that moment. It reads the injected searchBarHistoryRepository, so it must not be
     * touched before injection. Keying the provider on this fragment returns the same view model
     * for later accesses from this fragment.
     */
    private val viewModelLazy: YLPrDetailViewModel? by lazy {
        activity?.application?.run {
            ViewModelProvider(
                this@YLPrDetailFragment,
                YLPrDetailViewModel.Factory(
                    YLPrDetailUseCase(
                        application = this,
                        ylPrDetailRepository = YLPrDetailRepository(
                            YLPrDetailRemoteDataSource(
                                YLRetrofitModule.provideYLService(this)
                            )
                        ),
                        searchBarHistoryRepository = searchBarHistoryRepository
                    )
                )
            ).get(YLPrDetailViewModel::class.java)
        }
    }

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    internal lateinit var binding: FragmentBioBinding
    /**
     * Kept across view recreations and only created when null, so a rebuilt view reuses the same
     * adapter and its current list.
     */
    internal var adapter: YLBioAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model call back into this fragment; the matching setCallback(null) in
        // onDestroy drops that reference.
        viewModelLazy?.setCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBioBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)

        val manager = FlexboxLayoutManager(activity)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        // Detached children go back to the recycled view pool, which is shared through
        // RecycledViewSingleton below.
        manager.recycleChildrenOnDetach = true

        context?.let { context ->
            if (adapter == null) {
                adapter = YLBioAdapter(context, exoPlayerInstancePool)
            }
            binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = manager
            // The progress view holds the Compose loading screen; the status collector only
            // toggles its visibility.
            binding.progress.setContent { YLPrDetailLoadingScreen() }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen refreshes the data.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops.
            // It is skipped entirely when the view model or its status flow is null.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val viewModel = viewModelLazy ?: return@repeatOnLifecycle
                val status = viewModel.status ?: return@repeatOnLifecycle
                status.collect(YLPrDetailFragmentStatusCollector(this@YLPrDetailFragment))
            }
        }
        // Unlike the block above, launchWhenStarted only suspends collection below STARTED instead
        // of cancelling it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EventSingleton.savedFavorites.events
                .collect(YLPrDetailFragmentFavoriteCollector(this@YLPrDetailFragment))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelLazy?.setCallback(null)
    }

    /**
     * Present another screen.
     */
    override fun redirect(link: YLLink) {
        YLRedirectConfig
            .from(this)
            .fakeEntry(link)
            .redirect()
    }

    override fun notifyItemChanged(index: Int) {
        // The payload asks the adapter to refresh only the like text of the cell rather than
        // rebind it fully.
        adapter?.notifyItemChanged(index, YLBioAdapter.PAYLOAD_UPDATE_LIKE_CELL_TEXT)
    }

    override fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String) {
        activity?.let {
            AnalyticsManager.sendEventForLike(it, isLike, id, title, count)
        }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(
        contentName: String,
        id: String,
        tabName: String
    ) {
        // スクロールメニュー配下では送信しない
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) != false) return

        activity?.let {
            AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(
                it,
                contentName,
                id,
                tabName
            )
        }
    }

    override fun sendScreenTrackingForPrMaster(title: String, id: String) {
        // スクロールメニュー配下では送信しない
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) != false) return

        // Same argument check as above: this is reached only when arguments exist and the
        // scroll-menu flag is not true.
        activity?.let {
            AnalyticsManager.sendScreenTrackingForPrMaster(it, title, id)
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        // An AppCompat view's context can be a TintContextWrapper; one level is unwrapped to reach
        // the Activity. If it still isn't an Activity, the keyboard is left as is.
        var context = searchView.context
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The application window token is tried only when hiding with the view's own token
            // failed.
            if (!inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                inputMethodManager.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    override fun historyItemClick() {
        val currentFocus = activity?.currentFocus
        (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        currentFocus?.let { hideSoftwareKeyboard(currentFocus) }
    }

    override fun showCacheWarning(errorType: ErrorType) {
        // A cache warning is shown with the same reload snackbar as a reload error.
        showReloadDataErrorSnackbar(errorType)
    }

    override fun reloadData() {
        // Passes the tab bar link and the tab bar entry's link from the base fragment. Does
        // nothing when the view model could not be created.
        viewModelLazy?.reloadData(tabbarLink, tabbarEntry?.link)
    }

    companion object
}
