package li.yapp.sdk.features.news.domain.usecase

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrDetailJSON
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository

/**
 * What the news detail screen loads: the detail, and the words searched in its search bar.
 */
class YLPrDetailUseCase(
    private val application: Application,
    private val ylPrDetailRepository: YLPrDetailRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    /**
     * The detail at [href]; an earlier copy when it can't be loaded now.
     */
    suspend fun fetchDetail(href: String): Result<Cacheable<YLPrDetailJSON>> = ylPrDetailRepository.fetch(href)

    /**
     * The words searched for, the newest first.
     */
    suspend fun getSearchHistories(): List<String> = searchBarHistoryRepository.getHistories()

    /**
     * The text that tells how many likes ([count]) a like cell has.
     */
    fun likeCountText(count: Int): String = application.getString(R.string.pr_like_count, count)
}
