/*
 * Sets the splash layout, starts the main screen and finishes itself, all within one onCreate
 * call.
 */
package li.yapp.sdk

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.ActivitySplashBinding

/**
 * The launcher: shows the splash screen and opens the main screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class YLSplashActivity : Hilt_YLSplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        startActivity(Intent(this, YLMainActivity::class.java))
        // Finishing takes the splash off the back stack, so pressing back on the main screen does
        // not show it again.
        finish()
    }
}
