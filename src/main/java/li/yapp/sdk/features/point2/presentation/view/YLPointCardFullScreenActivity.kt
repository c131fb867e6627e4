/*
 * Shows a URL full screen, either in a TabWebViewFragment or in a YLRootFragment built from a
 * synthetic entry. buildIntent writes the "url", "mimeType" and "useWebViewToolbar" extras that
 * the lazy properties read back. The activity ends in one of two ways. The close menu item
 * finishes with RESULT_CANCELED. A redirect from the hosted content finishes with RESULT_OK and
 * the link as Gson JSON under "link".
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPointcardFullscreenBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@Instrumented
@AndroidEntryPoint(AppCompatActivity::class)
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity(), YLRedirectConfig.OnRedirectListener {

    private lateinit var binding: ActivityPointcardFullscreenBinding

    /**
     * Missing extras or a missing key fall back to an empty string.
     */
    private val url by lazy {
        intent?.extras?.getString("url") ?: ""
    }

    /**
     * buildIntent stores a null mime type when none is given, and getString turns that into the
     * empty string here.
     */
    private val mimeType by lazy {
        intent?.extras?.getString("mimeType") ?: ""
    }

    /**
     * Without extras the web view path stays allowed.
     */
    private val useWebViewToolbar by lazy {
        intent?.extras?.getBoolean("useWebViewToolbar", true) ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPointcardFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The web view fragment is used only when YLAPIUtil accepts the URL and the caller hasn't
        // turned off useWebViewToolbar. In that case the activity's own toolbar is hidden.
        val isWebViewLink =
            YLAPIUtil.isWebViewLink(this, url, true) && useWebViewToolbar
        if (isWebViewLink) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
            // The title is cleared before the toolbar becomes the action bar, so only the close
            // icon shows.
            binding.toolbar.title = ""
            setSupportActionBar(binding.toolbar)
        }

        supportFragmentManager.commit {
            replace(
                R.id.fragment_container,
                if (isWebViewLink) {
                    TabWebViewFragment.newInstance(url)
                } else {
                    // An empty mime type, whether missing or null, selects the single-argument
                    // makeFakeEntry overload.
                    val entry = if (mimeType.isNotEmpty()) {
                        YLCommonEntry.makeFakeEntry(url, mimeType)
                    } else {
                        YLCommonEntry.makeFakeEntry(url)
                    }
                    YLRootFragment().apply {
                        // The root fragment receives all launch extras plus the two added keys. If
                        // the intent has no extras the arguments stay null and no entry is passed.
                        arguments = intent.extras?.apply {
                            putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
                            putString(YLRouteitem.ARGUMENT_ENTRY, YLGsonUtil.gson().toJson(entry))
                        }
                    }
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item uses Menu.NONE as its id, which onOptionsItemSelected matches to detect the
        // close action.
        menu.add(0, Menu.NONE, 0, "")?.apply {
            setIcon(R.drawable.ic_close_black_24dp)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            icon?.run {
                // SRC_ATOP recolours the icon's opaque pixels black while keeping its shape.
                val backGroundColor = Color.BLACK
                setColorFilter(backGroundColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item, such as home, goes to the default handling.
        return if (item.itemId == Menu.NONE) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onRedirect(link: YLLink): Boolean {
        // The link is serialized with Gson so the caller can read it from the result intent's
        // "link" string extra.
        setResult(RESULT_OK, Intent().apply { putExtra("link", YLGsonUtil.gson().toJson(link)) })
        finish()
        return true
    }

    companion object {
        /**
         * The keys here must match the strings the lazy properties read. A null mimeType is stored
         * as null and read back as empty.
         */
        fun buildIntent(
            context: Context,
            url: String,
            mimeType: String? = null,
            useWebViewToolbar: Boolean = true
        ): Intent =
            Intent(context, YLPointCardFullScreenActivity::class.java)
                .putExtras(
                    bundleOf(
                        "url" to url,
                        "mimeType" to mimeType,
                        "useWebViewToolbar" to useWebViewToolbar,
                    )
                )
    }
}
