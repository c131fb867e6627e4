/*
 * Shows a scroll menu: a Compose bar above a ViewPager2 of pages, with a Compose loading overlay
 * drawn on top, all driven by the view model's uiState. Loading starts from onResume or reloadData
 * with the tab link's href. Each resulting state reaches show, which swaps the pager's adapter
 * when the data changes and moves the pager to the selected index. Bar taps and page changes both
 * go to the view model, which holds the one selected index for bar and pager. Swiping is allowed
 * only when both the menu setting and the front page's own flag allow it; that flag is kept in
 * pageSwipeEnabled by position.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel.UiState

/**
 * A scroll menu: the bar of its items over a pager of the screens their entries open. Choosing an
 * item on the bar or swiping the pager selects it on both; the pager swipes when the menu's
 * settings and the page in front allow it.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {
    /**
     * Field-injected, and the view model factory below reads it only when viewModel is first used.
     */
    @Inject
    lateinit var getScrollMenuDataUseCase: GetScrollMenuDataUseCase

    val viewModel: ScrollMenuFragmentViewModel by viewModels {
        viewModelFactory {
            initializer { ScrollMenuFragmentViewModel(requireActivity().application, getScrollMenuDataUseCase) }
        }
    }

    /**
     * Held only while the view exists; show and updateSwipeEnabled return early when it is null.
     */
    private var pager: ViewPager2? = null

    /** Whether each page (by pager position) lets the menu be swiped, as it says. */
    private val pageSwipeEnabled = mutableMapOf<Int, Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val bar = ComposeView(context).apply {
            setContent {
                // The bar draws only in the Loaded state, so nothing shows on it while loading or
                // on error.
                val state by viewModel.uiState.collectAsState()
                (state as? UiState.Loaded)?.let {
                    ScrollMenuBar(
                        items = it.data.items,
                        settings = it.data.settings,
                        animate = true,
                        selectedIndex = it.selectedIndex,
                        onSelectItem = viewModel::onTabSelected,
                    )
                }
            }
        }
        val pager = ViewPager2(context).apply {
            id = View.generateViewId()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Fires both for user swipes and for setCurrentItem in show. The view model gets
                // the position, and the swipe lock is recomputed for the page now in front.
                override fun onPageSelected(position: Int) {
                    viewModel.onPagerSelected(position)
                    updateSwipeEnabled()
                }
            })
        }
        this.pager = pager
        val loading = ComposeView(context).apply {
            setContent {
                val state by viewModel.uiState.collectAsState()
                if (state is UiState.Loading) LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            }
        }
        return FrameLayout(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(bar)
                // Height 0 with weight 1 lets the pager take all the height left under the bar.
                addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
            // Added last, so the loading screen lies over the bar and the pager.
            addView(loading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both collectors run only while the view is at least started, and they are
                // cancelled when it stops.
                launch { viewModel.uiState.collect(::show) }
                launch { viewModel.showCacheError.collect { showReloadDataErrorSnackbar(it) } }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loaded once the collectors above run, so that the cache warning reaches them.
        if (viewModel.loadedData == null) reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager = null
    }

    override fun reloadData() {
        // A missing href becomes an empty string rather than skipping the load.
        viewModel.reloadData(tabbarLink.href.orEmpty())
    }

    private fun show(state: UiState) {
        val pager = pager ?: return
        when (state) {
            is UiState.Loading -> {}
            is UiState.Loaded -> {
                hideErrorView()
                setNavigationTitle(state.data.title)
                val adapter = pager.adapter as? PageAdapter
                // ScrollMenuData is a data class, so an equal reload keeps the current adapter and
                // its pages. New data first clears the swipe flags, which belong to the old pages.
                if (adapter?.data != state.data) {
                    pageSwipeEnabled.clear()
                    pager.adapter = PageAdapter(state.data)
                }
                // The move is animated only if an adapter existed before this state. On the first
                // load the old adapter is null, so the pager jumps straight to the selected page.
                if (pager.currentItem != state.selectedIndex) pager.setCurrentItem(state.selectedIndex, adapter != null)
                updateSwipeEnabled()
            }
            is UiState.Error -> showErrorView(
                state.errorType,
                ErrorActionType.fromErrorType(state.errorType, {
                    // Hides the error view before reloading so the next state can show.
                    hideErrorView()
                    reloadData()
                }),
            )
        }
    }

    private fun updateSwipeEnabled() {
        val pager = pager ?: return
        // A page with no entry in the map counts as allowing swipes; only the menu setting or an
        // explicit false from the page locks the pager. For example, with the setting true and the
        // map {2=false}, swiping works at positions 0 and 1 but not at 2.
        pager.isUserInputEnabled = viewModel.settingSwipeEnabled && pageSwipeEnabled[pager.currentItem] != false
    }

    /**
     * The pages: each item's screen as the router makes it for the item's entry, told that it is in
     * a scroll menu. In loop mode the positions run on (nearly) without end, round the items.
     */
    private inner class PageAdapter(val data: ScrollMenuData) : FragmentStateAdapter(this@YLScrollMenuFragment) {
        /**
         * In loop mode, Int.MAX_VALUE positions let the user keep swiping one way, and
         * createFragment folds each position back onto the items by modulo. An empty list gives 0
         * pages even with loop on, which also keeps that modulo from dividing by zero.
         */
        override fun getItemCount(): Int =
            if (data.settings.enableLoop && data.items.isNotEmpty()) Int.MAX_VALUE else data.items.size

        override fun createFragment(position: Int): Fragment {
            // A blank Fragment fills the page when the router returns null.
            val page = YLRouter.createFragment(
                data.items[position % data.items.size].entry,
                bundleOf("BUNDLE_IS_IN_SCROLL_MENU" to true),
            ) ?: Fragment()
            // Only pages that implement ScrollMenuCustomize report a flag. Flags are keyed by
            // pager position, not item index, so with loop on and 3 items, positions 1 and 4 show
            // the same item but keep separate flags.
            observeScrollMenuCustomize(page) {
                pageSwipeEnabled[position] = it
                updateSwipeEnabled()
            }
            return page
        }
    }

    /**
     * Walks up the parent chain starting at the page's parent and returns the nearest
     * YLScrollMenuFragment; the given fragment itself is never checked.
     */
    companion object {
        /**
         * The scroll menu that [fragment] is a page of, or null when it is none's.
         */
        fun getParentScrollMenuFragment(fragment: Fragment): Fragment? =
            generateSequence(fragment.parentFragment) { it.parentFragment }.firstOrNull { it is YLScrollMenuFragment }
    }
}
