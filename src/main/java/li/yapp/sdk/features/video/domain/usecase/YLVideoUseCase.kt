package li.yapp.sdk.features.video.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The video feeds of the app's API.
 */
class YLVideoUseCase @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The video list at [url]; an earlier copy when it can't be loaded now.
     */
    suspend fun requestList(url: String): Result<Cacheable<YLVideoData>> =
        feedCache.load(url) { service.requestVideo(url) }.map { it.map { json -> json.feed.toVideoData() } }

    /**
     * The video with [id], at `video/<id>`, or null when there is none.
     */
    suspend fun requestVideo(id: String): YLVideoContent? =
        runCatching { service.requestVideo("video/$id").body() }.getOrNull()?.feed?.entry?.firstOrNull()?.toContent()

    private fun YLVideoJSON.Feed.toVideoData() = YLVideoData(
        id = id.orEmpty(),
        title = title.orEmpty(),
        youtubePlayType = if (youtubePlayType == "player") {
            YLVideoData.YoutubePlayType.PLAYER
        } else {
            YLVideoData.YoutubePlayType.YOUTUBE_APP
        },
        contents = entry.map { it.toContent() },
    )

    private fun YLCommonEntry.toContent() = YLVideoContent(
        id = id.orEmpty(),
        title = title.orEmpty(),
        videoUrl = content?.src.orEmpty(),
        isYoutube = content?.type == "video/youtube",
    )
}
