package li.yapp.sdk.core.data

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.core.domain.util.Cacheable
import retrofit2.HttpException
import retrofit2.Response

/**
 * The last copy of each feed that the app loaded, given in its place while loading it again fails.
 */
@Singleton
class FeedCache @Inject constructor() {
    private val copies = ConcurrentHashMap<String, Any>()

    /**
     * The feed at [url] that [fetch] answers with; an earlier copy when the answer is an error or
     * doesn't come, or that failure when there is none.
     */
    suspend fun <T : Any> load(url: String, fetch: suspend () -> Response<T>): Result<Cacheable<T>> =
        runCatching { fetch().let { it.body() ?: throw HttpException(it) } }.fold(
            onSuccess = { feed ->
                copies[url] = feed
                Result.success(Cacheable(feed))
            },
            onFailure = { exception ->
                @Suppress("UNCHECKED_CAST")
                val copy = copies[url] as T? ?: return Result.failure(exception)
                Result.success(Cacheable(copy, true, exception))
            },
        )
}
