package li.yapp.sdk.features.auth.presentation.view

import android.content.Context
import android.content.Intent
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

    companion object {
        /** Opens the sign-in screen. */
        fun createIntent(context: Context): Intent = Intent(context, YLAuthActivity::class.java)
    }
}
