package li.yapp.sdk.core.rx

import io.reactivex.functions.Function
import li.yapp.sdk.core.util.YLGsonUtil
import okhttp3.Response

/**
 * Reads the JSON body of a response as a [T].
 */
class Gsonizer<T>(private val type: Class<T>) : Function<Response, T> {
    override fun apply(response: Response): T = YLGsonUtil.gson().fromJson(response.body.charStream(), type)
}
