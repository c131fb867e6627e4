package li.yapp.sdk.features.video.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.VideoFragmentClickListener
import app.video.VideoItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel

/**
 * The video list of the tab's link. A tap on a video opens it on [VideoDetailActivity], or hands a
 * YouTube video to the YouTube app when the list says so; a failed load shows the error with a
 * reload button, and an earlier copy of the list a warning.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLVideoFragment : Hilt_YLVideoFragment() {

    private val viewModel by viewModels<YLVideoViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLVideoViewModel.Factory> { factory ->
                factory.create(tabbarLink.href.orEmpty())
            }
        }
    )

    private val adapter = MyAdapter(::onItemClick)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.video_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@YLVideoFragment.adapter
        }
        view.findViewById<View>(R.id.reload_button).setOnClickListener(VideoFragmentClickListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.status.collect(::show) }
                viewModel.cacheErrorType.collect { errorType ->
                    if (errorType != null) showReloadDataErrorSnackbar(errorType)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loaded once the collectors above run: the warning's flow keeps no value for a later one.
        reloadData()
    }

    private fun show(status: YLVideoViewModel.Status) {
        val view = view ?: return
        view.findViewById<View>(R.id.progress).visibility =
            if (status is YLVideoViewModel.Status.Loading) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.error_view).visibility =
            if (status is YLVideoViewModel.Status.Error) View.VISIBLE else View.GONE
        when (status) {
            is YLVideoViewModel.Status.Success -> adapter.items = status.data.contents
            is YLVideoViewModel.Status.Error ->
                view.findViewById<TextView>(R.id.error_title).setText(status.errorType.titleResId)
            else -> Unit
        }
    }

    private fun onItemClick(item: YLVideoContent) {
        if (item.isYoutube && viewModel.youtubePlayType == YLVideoData.YoutubePlayType.YOUTUBE_APP) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videoUrl)).setPackage(YOUTUBE_APP_PACKAGE))
        } else {
            startActivity(VideoDetailActivity.createIntent(requireContext(), item.videoUrl, item.title))
        }
    }

    /**
     * Loads the list again (the error view's reload button); [view] is not used.
     */
    fun reload(view: View?) {
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /**
     * The rows of the list: each video's title; a tap on a row gives [onItemClick] its video.
     */
    inner class MyAdapter(@JvmField val onItemClick: (YLVideoContent) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The videos shown. */
        var items: List<YLVideoContent> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.cell_video, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.title
            holder.itemView.setOnClickListener(VideoItemClickListener(this, item))
        }
    }

    companion object {
        /** The YouTube app, which plays a YouTube video handed to it. */
        private const val YOUTUBE_APP_PACKAGE = "com.google.android.youtube"
    }
}
