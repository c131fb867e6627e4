package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The network: whether the device is online, and plain requests made outside the app's API.
 */
object YLNetworkUtil {
    /**
     * Whether the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    /**
     * A client whose answers are never taken from a cache.
     */
    fun noCacheClient(context: Context): OkHttpClient = OkHttpClient.Builder().cache(null).build()

    /**
     * A GET request of [url], with nothing more.
     */
    fun requestOnlyBuilder(url: String): Request.Builder = Request.Builder().url(url)
}
