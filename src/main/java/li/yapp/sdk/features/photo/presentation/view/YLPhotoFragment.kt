/*
 * Shows a photo album as a vertical list, or goes straight to the detail view when the album has
 * exactly one photo. The fragment builds its RecyclerView in onCreateView, attaches a
 * CellPhotoAdapter in onViewCreated, and asks the view model to reload on every resume. Two
 * coroutines, active only while the view is STARTED, collect the view model's status and
 * cache-error flows. Success fills the list and sends screen tracking, while errors show an error
 * view or a snackbar whose actions call reloadData. Tapping a cell redirects to that cell's link
 * and passes along the adapter's whole current list as JSON.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction.TRANSIT_NONE
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

@AndroidEntryPoint(YLAbstractFragment::class)
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    /**
     * Created in onCreateView and released in onDestroy; the null-safe calls elsewhere tolerate
     * the time before creation and after release.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Set in onViewCreated. The click lambda reads currentList through this field, so a tap after
     * onDestroy does nothing.
     */
    private var adapter: CellPhotoAdapter? = null

    /**
     * The view model's factory receives the address of the tab's link, the album feed to load.
     */
    private val viewModel by viewModels<YLPhotoViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLPhotoViewModel.Factory> { factory ->
                factory.create(tabbarLink.href.orEmpty())
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is built in code without inflating a layout: a FrameLayout holding one vertical
        // RecyclerView.
        return FrameLayout(requireContext()).apply {
            recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            addView(recyclerView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Every return to the resumed state starts a fresh load, so the first load also begins
        // here and not in onViewCreated.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)

        // The tapped cell's link is the redirect target, and the whole displayed list is
        // serialised with Gson under "list_items", so the destination receives every cell, not
        // only the tapped one.
        adapter = CellPhotoAdapter(requireActivity()) { photoCell ->
            adapter?.apply {
                val photoCellItems = currentList
                YLRedirectConfig.from(this@YLPhotoFragment).fakeEntry(photoCell.link)
                    .putBundle("list_items", YLGsonUtil.gson().toJson(photoCellItems))
                    .redirect()
            }
        }
        recyclerView?.adapter = adapter

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so stopped views receive no updates.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { state ->
                    when (state) {
                        is YLPhotoViewModel.Status.Success -> {
                            // A single photo is shown directly in the detail view.
                            if (state.data.cells.size == 1) {
                                val photoDetailFragment = YLPhotoDetailFragment()
                                // The detail fragment gets a copy of this fragment's arguments
                                // plus "link", the single cell's link as JSON.
                                val bundle = Bundle(arguments)
                                bundle.putString(
                                    "link",
                                    YLGsonUtil.gson().toJson(state.data.cells[0].link)
                                )
                                photoDetailFragment.arguments = bundle

                                // Without a parent fragment, only this emission is dropped:
                                // neither the detail view nor the list appears, and collection
                                // goes on.
                                val parentFragment = parentFragment ?: return@collect
                                parentFragment.childFragmentManager
                                    .beginTransaction()
                                    .replace(
                                        R.id.content_fragment,
                                        photoDetailFragment
                                    )
                                    .setTransition(TRANSIT_NONE)
                                    .commit()
                            } else {
                                // With zero cells or two or more cells, the list is shown. For
                                // example, an album of 3 photos lands here, while an album of 1
                                // photo goes to the detail view.
                                adapter?.submitList(state.data.cells)
                                // Tracking fires only when arguments exist and the scroll-menu
                                // flag is false or missing. With null arguments the comparison is
                                // null == false, so nothing is sent.
                                if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
                                    activity?.let {
                                        AnalyticsManager.sendScreenTrackingForPhotoAlbum(
                                            it,
                                            state.data.title,
                                            state.data.id
                                        )
                                    }
                                }
                            }
                        }
                        is YLPhotoViewModel.Status.Error -> {
                            // Both actions passed to ErrorActionType.fromErrorType reload the
                            // data, and the first also hides the error view before reloading.
                            showErrorView(
                                state.errorType,
                                ErrorActionType.fromErrorType(
                                    state.errorType,
                                    {
                                        hideErrorView()
                                        reloadData()
                                    },
                                    {
                                        reloadData()
                                    }
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value means there is no cache error. A non-null value shows a snackbar
                // whose action reloads.
                viewModel.showCacheError.collect { errorBaseType ->
                    if (errorBaseType != null) {
                        showReloadDataErrorSnackbar(errorBaseType) {
                            reloadData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Retry actions and onResume all route through here to the view model.
     */
    override fun reloadData() {
        viewModel.reloadData()
    }
}
