/*
 * Reads the video address and title that createIntent put in the intent, and shows them in
 * Compose. A missing extra becomes an empty string. The play state lives in a saveable Compose
 * state: VideoPlayerScreen gets it and reports changes back through its callback.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

/**
 * The video detail screen: the video's title over its player, which starts playing at once.
 */
class VideoDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val videoUri = Uri.parse(intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty())
        title = videoTitle
        setContent {
            // Starts true so the video plays on first opening. rememberSaveable keeps a pause
            // across an activity recreation such as a rotation.
            var isPlaying by rememberSaveable { mutableStateOf(true) }
            Column {
                Text(videoTitle, Modifier.padding(16.dp))
                // A 16:9 box at full width; for example, 360dp wide gives about 202dp of height.
                VideoPlayerScreen(Modifier.fillMaxWidth().aspectRatio(16f / 9f), videoUri, isPlaying) { isPlaying = it }
            }
        }
    }

    companion object {
        /**
         * These keys tie createIntent to onCreate; both read the same constants.
         */
        private const val EXTRA_VIDEO_URL = "video_url"
        private const val EXTRA_TITLE = "title"

        /**
         * Opens the video at [videoUrl] under [title].
         */
        fun createIntent(context: Context, videoUrl: String, title: String): Intent =
            Intent(context, VideoDetailActivity::class.java)
                .putExtra(EXTRA_VIDEO_URL, videoUrl)
                .putExtra(EXTRA_TITLE, title)
    }
}
