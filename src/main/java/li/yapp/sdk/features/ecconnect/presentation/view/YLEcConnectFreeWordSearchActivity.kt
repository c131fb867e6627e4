package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo

/**
 * Hosts the free-word search ([YLEcConnectFreeWordSearchFragment]), which closes it with the search
 * conditions (RESULT_OK) or without (RESULT_CANCELED, as the back key does too).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class YLEcConnectFreeWordSearchActivity : Hilt_YLEcConnectFreeWordSearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val info = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_INFO, FreeWordSearchInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_INFO)
        } ?: return finish()
        supportFragmentManager.commit {
            replace(android.R.id.content, YLEcConnectFreeWordSearchFragment.newInstance(info, info.currentParams.freeWord.length))
        }
    }

    companion object {
        private const val EXTRA_INFO = "info"

        /**
         * Opens the search with [info]: the list's conditions, whose word the field shows with the
         * cursor at its end, and the screen's colours.
         */
        fun createIntent(context: Context, info: FreeWordSearchInfo): Intent =
            Intent(context, YLEcConnectFreeWordSearchActivity::class.java).putExtra(EXTRA_INFO, info)
    }
}
