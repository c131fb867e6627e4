package li.yapp.sdk.core.util

import com.google.gson.Gson

/**
 * The app's one JSON reader and writer: the API's responses, and the entries and links that screens
 * hand each other as JSON arguments.
 */
object YLGsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
