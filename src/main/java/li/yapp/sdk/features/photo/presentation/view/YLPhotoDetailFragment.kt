/*
 * Shows a photo album as a three-column grid, with its data loaded by a view model keyed by an app
 * id and a photo id that are read from the tab link's href. onCreateView builds the grid and
 * onViewCreated attaches the adapter, then collects the view model's status and cache-error flows
 * to fill the grid, show error views or offer a reload snackbar. onResume requests the data again
 * on every resume. Tapping a cell redirects to that cell's link, passing the full current list as
 * JSON along with the tapped index.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import java.security.InvalidParameterException

@AndroidEntryPoint(YLAbstractFragment::class)
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The last path segment of the href becomes appId and its "id" query parameter becomes
     * photoId, so a path ending in abc with id=7 gives abc and 7. If either is missing,
     * InvalidParameterException is thrown on first access to viewModel.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels(
        extrasProducer = {
            val configUri = Uri.parse(tabbarLink.href)
            val appId = configUri.lastPathSegment ?: throw InvalidParameterException()
            val photoId = configUri.getQueryParameter("id") ?: throw InvalidParameterException()
            defaultViewModelCreationExtras.withCreationCallback<YLPhotoDetailViewModel.Factory> { factory ->
                factory.create(appId, photoId)
            }
        }
    )

    /**
     * Nullable so onDestroy can drop the reference.
     */
    private var recyclerView: RecyclerView? = null

    private var adapter: GridPhotoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            RecyclerView(requireContext()).let {
                // Three columns, scrolling vertically, in normal order.
                it.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                // 5dp of side padding on the left and right, none on the top or bottom.
                it.setPadding(
                    RectDp(5.dp, 0.dp, 5.dp, 0.dp)
                )

                recyclerView = it

                addView(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)

        // The click handler reads the adapter's list at tap time, not at creation. If the adapter
        // has already been cleared, the tap does nothing. Both the list and the index travel as
        // strings in the redirect bundle.
        adapter = GridPhotoAdapter(imageLoader, requireActivity()) { cell, index ->
            val items = adapter?.currentList ?: return@GridPhotoAdapter
            YLRedirectConfig.from(this@YLPhotoDetailFragment)
                .fakeEntry(cell.link)
                .putBundle("list_items", YLGsonUtil.gson().toJson(items))
                .putBundle("index", index.toString())
                .redirect()
        }

        recyclerView?.adapter = adapter

        // This collector has no repeatOnLifecycle, so it keeps running for the whole view
        // lifecycle, including while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status
                .collect { status ->
                    when (status) {
                        is YLPhotoDetailViewModel.Status.Loading -> {
                        }

                        is YLPhotoDetailViewModel.Status.Success -> {
                            // The square flag is set before submitList, so the new cells are laid
                            // out with the current shape.
                            adapter?.setUseSquareImage(status.data.isSquare)
                            adapter?.submitList(status.data.cells)

                            // The activity can be null when the fragment is detached; screen
                            // tracking is skipped in that case.
                            val activity = activity
                            if (activity != null) {
                                AnalyticsManager.sendScreenTrackingForPhotoMaster(
                                    activity,
                                    status.data.title,
                                    status.data.id
                                )
                            }
                        }

                        is YLPhotoDetailViewModel.Status.Error -> {
                            // The first callback hides the error view and asks for the data again;
                            // the second pops this fragment off the parent back stack.
                            showErrorView(
                                status.errorType,
                                ErrorActionType.fromErrorType(
                                    status.errorType,
                                    {
                                        hideErrorView()
                                        viewModel.reloadData()
                                    },
                                    {
                                        parentFragmentManager.popBackStack()
                                    }
                                )
                            )
                        }
                    }
                }
        }

        // キャッシュエラー検知処理
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector runs only while the view is at least STARTED, so no snackbar is shown
            // while the fragment is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showCacheError.collect {
                    // Null means there is no cache error to report, so nothing is shown.
                    if (it != null) {
                        showReloadDataErrorSnackbar(it) {
                            viewModel.reloadData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from onResume, so every resume asks the view model for fresh data.
     */
    override fun reloadData() {
        viewModel.reloadData()
    }

    companion object
}
