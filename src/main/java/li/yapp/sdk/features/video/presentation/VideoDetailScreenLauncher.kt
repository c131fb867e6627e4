package li.yapp.sdk.features.video.presentation

import android.content.Context
import javax.inject.Inject
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase
import li.yapp.sdk.features.video.presentation.view.VideoDetailActivity

/**
 * Opens the video detail screen of a video link.
 */
class VideoDetailScreenLauncher @Inject constructor(
    private val useCase: YLVideoUseCase,
) {
    /**
     * Opens the video with [id] under [title] from [context]; false, opening nothing, when the API
     * has no data for it.
     */
    suspend fun execute(context: Context, id: String, title: String): Boolean {
        val video = useCase.requestVideo(id) ?: return false
        context.startActivity(VideoDetailActivity.createIntent(context, video.videoUrl, title))
        return true
    }
}
