package li.yapp.sdk.features.auth.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the sign-in screen ([YLAuthFragment]), which closes it once signed in.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class YLAuthActivity : Hilt_YLAuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        supportFragmentManager.commit { replace(android.R.id.content, YLAuthFragment()) }
    }

    /**
     * What a video drawn with GL on the sign-in screen draws with: the texture its frames arrive on
     * and the video's size.
     */
    object GLSupport {
        /** The texture the video's frames arrive on; null until one is set. */
        var surfaceTexture: SurfaceTexture? = null

        /** The video's width in pixels; 0 until known. */
        var videoWidth = 0
            private set

        /** The video's height in pixels; 0 until known. */
        var videoHeight = 0
            private set

        /** Sets the video's size in pixels. */
        fun setVideoSize(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
        }
    }

    companion object {
        /** Opens the sign-in screen. */
        fun createIntent(context: Context): Intent = Intent(context, YLAuthActivity::class.java)
    }
}
