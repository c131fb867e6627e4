package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R

/**
 * A URL of the app, read with [Uri].
 */
class YLUri(private val context: Context, uriString: String) {
    private val uri: Uri = Uri.parse(uriString)

    /**
     * Whether the URL is on the host and port of the app's API (the `api_base_url` setting).
     */
    val isApiHost: Boolean
        get() {
            val api = Uri.parse(context.getString(R.string.api_base_url))
            return uri.host.equals(api.host, ignoreCase = true) && uri.port == api.port
        }

    /**
     * Whether the URL is on one of the hosts that the app takes as its own besides the API's (the
     * `exception_hosts` setting).
     */
    val isExceptionHost: Boolean
        get() = context.resources.getStringArray(R.array.exception_hosts).any { it.equals(uri.host, ignoreCase = true) }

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

    override fun toString(): String = uri.toString()

    companion object {
        /** [uriString] read as a URL of the app on [context]. */
        fun from(context: Context, uriString: String): YLUri = YLUri(context, uriString)
    }
}
