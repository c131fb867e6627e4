/*
 * onViewCreated puts the content fragment in place, binds the background pager and backdrop to
 * viewModel.background, and shows or hides the error view from viewModel.error. It collects
 * viewModel.openLink to launch the full-screen host, then starts the first load with the screen's
 * link. The view model is created here and read by the child content fragment. A result returned
 * from the full-screen host is parsed back into a link and redirected from this fragment.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * The point card: the card's background images in a pager, its content ([YLPointCardContentFragment])
 * over them, and a blurred backdrop, from the point-card feed at the screen's address. A tapped
 * component's link opens in [YLPointCardFullScreenActivity]; a link followed there comes back and is
 * followed from here. A failed load shows the error view, whose retry loads again.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    /** The card's state, shared with its content fragment. */
    val viewModel: YLPointCardViewModel by viewModels()

    /**
     * registerForActivityResult has to be called before the fragment is created, which is why the
     * launcher is a property initializer rather than being set up in onViewCreated.
     */
    private val fullScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The host returns the link as JSON in the "link" extra. A cancelled result or a
            // missing extra leads to no redirect.
            result.data?.getStringExtra("link")
                ?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
                ?.let { YLRedirectConfig.from(this).link(it).redirect() }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_point_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the content fragment itself.
        // Replacing it again would discard the restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.point_card_content, YLPointCardContentFragment.newInstance())
            }
        }
        val adapter = BackgroundImageAdapter(this)
        view.findViewById<ViewPager2>(R.id.background_pager).adapter = adapter
        val backdrop = view.findViewById<ImageView>(R.id.backdrop)
        // Each emission sets the pager's images and the backdrop. The backdrop gets the first
        // image, or null when the list is empty.
        viewModel.background.observe(viewLifecycleOwner) { background ->
            adapter.images = background.images
            backdrop.setBlur(background.blur, background.images.firstOrNull())
        }
        viewModel.error.observe(viewLifecycleOwner) { errorType ->
            if (errorType == null) {
                hideErrorView()
            } else {
                // The retry action calls reloadData, the same call as the first load.
                showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view falls below STARTED. openLink has no replay, so a
            // link emitted while the screen is stopped is not delivered later.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openLink.collect { link ->
                    fullScreenLauncher.launch(
                        YLPointCardFullScreenActivity.buildIntent(requireContext(), link.href.orEmpty(), link.type),
                    )
                }
            }
        }
        reloadData()
    }

    override fun reloadData() {
        // The view model turns a null href into an empty string before fetching.
        viewModel.reloadData(tabbarLink.href)
    }

    /**
     * The card's background images, a page each, fitted to the card by [CellImageTarget].
     */
    class BackgroundImageAdapter(private val fragment: Fragment) : RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder>() {
        var images: List<String> = emptyList()
            set(value) {
                field = value
                // Each assignment rebinds every page, even when only one image changed.
                notifyDataSetChanged()
            }

        class ViewHolder(val binding: CellPointCardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CellPointCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * Glide.with(fragment) ties the load to the fragment's lifecycle.
             */
            Glide.with(fragment).asBitmap().load(images[position]).into(CellImageTarget(holder.binding))
        }

        override fun getItemCount(): Int = images.size
    }

    companion object
}
