package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R

/**
 * What the app makes of the addresses its content links to.
 */
object YLAPIUtil {
    /**
     * Whether [url] is a web page that the app shows in a WebView: an http or https address; with
     * [excludeApi], not one of the app's API (whose feeds open the app's own screens).
     */
    @JvmStatic
    fun isWebViewLink(context: Context, url: String, excludeApi: Boolean): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return false
        return !(excludeApi && url.startsWith(context.getString(R.string.api_base_url)))
    }
}
