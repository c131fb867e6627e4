package li.yapp.sdk.features.photo.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import coil.ImageLoader
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

/**
 * The photo viewer: shows whole the photo at the "index" argument of the photos listed (as JSON) in
 * the "list_items" argument, under the photo's title. A photo that can't be loaded is told with the
 * error view, whose reload ([ReloadAssetOnRetry]) loads it again.
 */
@AndroidEntryPoint(YLAbstractFragment::class)
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    private val photo: YLPhotoInfo.Cell? by lazy {
        val items = YLGsonUtil.gson().fromJson(arguments?.getString("list_items"), Array<YLPhotoInfo.Cell>::class.java)
        items?.getOrNull(arguments?.getString("index")?.toIntOrNull() ?: 0)
    }

    private var imageView: ImageView? = null

    /** Whether the photo is shown alone, with the system bars hidden. */
    @JvmField
    var isToggled = false

    /**
     * Hides the system bars while [toggled], so the photo has the screen alone; shows them otherwise.
     */
    fun updateToggleState(toggled: Boolean) {
        val window = activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (toggled) controller.hide(WindowInsetsCompat.Type.systemBars()) else controller.show(WindowInsetsCompat.Type.systemBars())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = photo?.title
            }
            addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationTitle(photo?.title)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imageView = null
    }

    /**
     * Loads the photo again.
     */
    override fun reloadData() {
        val imageView = imageView ?: return
        val request = ImageRequest.Builder(imageView.context)
            .data(photo?.imageUrl)
            .target(imageView)
            .listener(onError = { _, result ->
                val errorType = ErrorType.fromNetWorkError(result.throwable)
                showErrorView(errorType, ErrorActionType.Reload(ReloadAssetOnRetry(this)))
            })
            .build()
        imageLoader.enqueue(request)
    }
}
