/*
 * Shows a home screen whose layout is picked from a feed that HomeViewModel loads. The view model
 * is built from the tab link's href, using its last path segment and its id and sku query
 * parameters. While the view is at least STARTED, the fragment collects the view model's state:
 * Loading shows a spinner, Loaded selects one child layout fragment and hands it the feed as JSON,
 * and Error shows an error view with retry and back actions. Loading starts from onResume, or from
 * onStart when the screen sits inside a scroll menu. Thumbnail taps come back through
 * onThumbnailButtonClick and are routed by the tapped feed entry.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.CircularProgressIndicator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

@AndroidEntryPoint(YLBaseFragment::class)
class YLHomeFragment: Hilt_YLHomeFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener {

    /**
     * The extras producer runs when the view model is first accessed and reads tabbarLink; a
     * missing path segment or query parameter becomes an empty string. For example, an href ending
     * in "/home?id=5" passes "home", "5" and "" to the factory.
     */
    private val viewModel: HomeViewModel by viewModels(
        extrasProducer = {
            val tabLink = tabbarLink
            val uri = Uri.parse(tabLink.href)
            val lastPathSegment = uri.lastPathSegment ?: ""
            val id = uri.getQueryParameter("id") ?: ""
            val sku = uri.getQueryParameter("sku") ?: ""

            defaultViewModelCreationExtras.withCreationCallback<HomeViewModel.Factory> { factory ->
                factory.create(lastPathSegment, id, sku)
            }
        }
    )

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so every later access
     * goes through safe calls.
     */
    private var _binding: FragmentHomeBaseBinding? = null
    private val binding get() = _binding
    /**
     * Feed entries from the most recent Loaded state; thumbnail taps index into it, and it stays
     * null until the first load.
     */
    private var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FrameLayout {
        return FragmentHomeBaseBinding.inflate(inflater, container, false).apply {
            _binding = this
            // The progress view hosts a Compose spinner, and the state collector below toggles its
            // visibility.
            progress.setContent {
                CircularProgressIndicator()
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Only one of onStart and onResume triggers the reload, depending on whether the screen is
        // a scroll menu child.
        if (isScrollMenuChild()) return
        reloadData()
    }

    override fun onStart() {
        super.onStart()
        if (isScrollMenuChild()) {
            reloadData()
        }
    }

    override fun onThumbnailButtonClick(view: View, itemIndex: Int) {
        // Taps that arrive before any feed has loaded are ignored.
        val entry    : YLCommonEntry = entries?.get(itemIndex) ?: return
        val link     = entry.link.firstOrNull()
        val href     = link?.href

        // An entry whose first link is missing, or has a null or empty href, is not routed.
        if (href == null || href.isEmpty()) return

        // Only a routing error gives feedback: a long snackbar whose message is resolved against
        // the current context.
        when (val result = YLRouter.redirectToActivity(this, entry)
        ) {
            is Router.RedirectResult.Error -> {
                requireActivity().makeSnackbar(requireView(),
                    result.errorMessage.get(requireContext()),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            else -> {
                // nop
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe state change in a life-time friendly way
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and starts again when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state is HomeViewModel.State.Initial) return@collect
                    if (state is HomeViewModel.State.Loading) {
                        binding?.progress?.visibility = View.VISIBLE
                    } else if (state is HomeViewModel.State.Loaded) {
                        binding?.progress?.visibility = View.GONE

                        val homeJSON = state.homeJSON
                        entries = homeJSON.feed.entry

                        // Without matching categories, style stays 0 and the vertical layout is
                        // used.
                        var style = 0
                        var fragment: Fragment = YLHomeVerticalFragment()
                        // Categories are scanned in order and later matches override earlier ones,
                        // so animation terms "mosaic" then "flip" end with the flip fragment.
                        for (category in homeJSON.feed.category) {
                            val term = category.term
                            val fragmentString = Uri.parse(category.scheme).fragment

                            /* Identify style */
                            if (fragmentString == "!/home?animation") {
                                fragment = when (term) {
                                    "fade" -> {
                                        YLHomeVerticalFragment()
                                    }
                                    "mosaic" -> {
                                        YLHomeMosaicFragment()
                                    }
                                    "flip" -> {
                                        YLHomeFlipAnimationFragment()
                                    }
                                    "horizontalstripe" -> {
                                        YLHomeHorizontalFragment()
                                    }
                                    "circlefadein", "circlefadeout" -> {
                                        // Both circle terms share one fragment class, and the flag
                                        // is true only for "circlefadein".
                                        YLHomeCircleFadeFragment.newInstance(term == "circlefadein")
                                    }
                                    else -> {
                                        YLHomeVerticalFragment()
                                    }
                                }
                            }

                            /* Identify thumbnail */
                            if (fragmentString == "!/home?style") {
                                // The term is read as an integer whose lowest bit is tested below.
                                style = term.toInt()
                            }
                        }

                        // style bit 1 turns the horizontal/vertical layouts into the thumbnail layout
                        if (1 and style > 0 && (fragment is YLHomeHorizontalFragment ||
                                    fragment is YLHomeVerticalFragment)
                        ) {
                            // For example, style 3 with "horizontalstripe" gives the thumbnail
                            // layout, while style 2, or style 1 with "mosaic", leaves the chosen
                            // fragment unchanged.
                            fragment = YLHomeThumbnailFragment()
                        }

                        /* Pass the feed to the child fragment and show it in the container */
                        val args = fragment.arguments ?: Bundle()
                        val gson = YLGsonUtil.gson()
                        val feed = homeJSON.feed
                        val feedString = gson.toJson(feed)
                        // The feed goes into the arguments under "feed", and any arguments the
                        // fragment already carries, such as the circle flag, are kept.
                        args.putString("feed", feedString)
                        fragment.arguments = args
                        // replace removes any previous child in the container, so each Loaded
                        // state rebuilds the layout from scratch.
                        childFragmentManager.beginTransaction().replace(
                            R.id.fragment_home_base_layout, fragment,
                        ).commit()
                        binding?.progress?.visibility = View.INVISIBLE

                        // Screen tracking is sent with the feed's title and id only outside a
                        // scroll menu, and only while the fragment is attached to an activity.
                        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                            activity?.let {
                                AnalyticsManager.sendScreenTrackingForHome(
                                    it,
                                    feed.title,
                                    feed.id,
                                )
                            }
                        }
                    } else if (state is HomeViewModel.State.Error) {
                        binding?.progress?.visibility = View.GONE
                        val errorType = state.errorType
                        // The error view offers going back or retrying the load; a retry takes the
                        // error view away first.
                        showErrorView(
                            errorType,
                            ErrorActionType.fromErrorType(
                                errorType,
                                {
                                    // Retry goes through the same reload path as the lifecycle
                                    // callbacks.
                                    hideErrorView()
                                    reloadData()
                                },
                                { activity?.onBackPressedDispatcher?.onBackPressed() }
                            )
                        )
                    }
                }
            }
        }

        // Observe SnackBar error in a life-time friendly way
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reloadSnackBarError.collect { type ->
                    // The screen holds the snackbar while it waits behind another.
                    showReloadDataErrorSnackbar(type)
                }
            }
        }
    }

    /**
     * Each reload asks the view model to fetch the layout JSON, and the resulting states drive the
     * collector in onViewCreated.
     */
    override fun reloadData() {
        viewModel.fetchLayoutJSON()
    }

    companion object
}
