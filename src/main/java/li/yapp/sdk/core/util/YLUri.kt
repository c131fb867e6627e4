package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri

/**
 * A URL of the app, read with [Uri].
 */
class YLUri(context: Context, uriString: String) {
    private val uri: Uri = Uri.parse(uriString)

    /**
     * True when [url] has this URL's origin (scheme, host and port) and path; its query and
     * fragment don't count.
     */
    fun isSameOriginAndPathOnAccountType(url: String): Boolean {
        val other = Uri.parse(url)
        return uri.scheme.equals(other.scheme, ignoreCase = true) &&
            uri.host.equals(other.host, ignoreCase = true) &&
            uri.port == other.port &&
            uri.path == other.path
    }
}
