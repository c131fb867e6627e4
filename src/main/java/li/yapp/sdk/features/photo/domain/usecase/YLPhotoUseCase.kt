package li.yapp.sdk.features.photo.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink

/**
 * The photo feeds of the app's API; each is an earlier copy when it can't be loaded now.
 */
class YLPhotoUseCase @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The albums of the feed at [id], the address that the tab's link names.
     */
    suspend fun requestPhotoInfo(id: String): Result<Cacheable<YLPhotoInfo>> = request(id)

    /**
     * The photos of album [photoId] of app [appId], at `photo/<appId>/<photoId>`.
     */
    suspend fun requestAlbum(appId: String, photoId: String): Result<Cacheable<YLPhotoInfo>> =
        request("photo/$appId/$photoId")

    private suspend fun request(url: String): Result<Cacheable<YLPhotoInfo>> =
        feedCache.load(url) { service.requestPhoto(url) }
            .map { Cacheable(it.get().feed.toPhotoInfo(), it.isCache, it.exception) }

    private fun YLPhotoJSON.Feed.toPhotoInfo() = YLPhotoInfo(
        id = id.orEmpty(),
        title = title.orEmpty(),
        isSquare = square,
        cells = entry.map { YLPhotoInfo.Cell(it.title.orEmpty(), it.content?.src.orEmpty(), it.link.firstOrNull() ?: YLLink()) },
    )
}
