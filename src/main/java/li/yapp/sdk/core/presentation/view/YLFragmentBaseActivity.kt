package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Hosts a screen that a link opened: the entry's screen in a [YLRootFragment], so that links
 * followed from it open on its back stack, under a navigation bar with the entry's title and a close
 * button that closes it.
 */
@AndroidEntryPoint(YLFragmentActivity::class)
class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_base)
        intent.getStringExtra(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java).title }
            ?.let { title = it }
        findViewById<TextView>(R.id.navigation_bar_title)?.text = title
        findViewById<View>(R.id.close_button)?.setOnClickListener { finish() }
        if (savedInstanceState != null) return
        supportFragmentManager.commit {
            replace(R.id.content, YLRootFragment().apply { arguments = intent.extras })
        }
    }

    /**
     * The navigation bar shows the title of the screen in front (see [YLFragment.setNavigationTitle]).
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        findViewById<TextView>(R.id.navigation_bar_title)?.text = title
    }

    companion object {
        /**
         * Opens the screen of [entry], handing it [arguments].
         */
        fun createIntent(context: Context, entry: YLCommonEntry, arguments: Bundle): Intent =
            Intent(context, YLFragmentBaseActivity::class.java)
                .putExtras(arguments)
                .putExtra(YLRouteitem.ARGUMENT_ENTRY, YLGsonUtil.gson().toJson(entry))
    }
}
