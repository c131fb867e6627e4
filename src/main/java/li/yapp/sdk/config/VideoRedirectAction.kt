/*
 * Opens the video detail screen for an id and title. When the launcher reports that no data
 * exists, run shows the no-data toast.
 */
package li.yapp.sdk.config

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

/**
 * 動画リダイレクトアクション
 *
 * 動画詳細画面を表示します。
 * データが存在しない場合はToastでエラーメッセージを表示します。
 */
class VideoRedirectAction(
    private val launcher: VideoDetailScreenLauncher,
    private val context: Context,
    private val id: String,
    private val title: String
) {
    /**
     * 動画詳細画面を表示します。
     * データが存在しない場合はToastを表示します。
     */
    suspend fun run() {
        val hasData = launcher.execute(context, id, title)
        if (!hasData) {
            // Switches to Dispatchers.Main so the toast is created on the main thread, whichever
            // dispatcher called run.
            withContext(Dispatchers.Main) {
                NoDataToastAction(context).run()
            }
        }
    }
}
