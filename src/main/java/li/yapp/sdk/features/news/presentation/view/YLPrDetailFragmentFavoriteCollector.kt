/*
 * Each favorite-save completion event makes the fragment call reloadData, so the list reflects the
 * newly saved favorite.
 */
package li.yapp.sdk.features.news.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * note お気に入り保存完了イベントをcollectする。
 */
internal class YLPrDetailFragmentFavoriteCollector(
    private val fragment: YLPrDetailFragment,
) : FlowCollector<YLFavoriteSaveDoneEvent> {

    /**
     * note お気に入り保存完了イベントを受け取ったときに呼ばれる。
     */
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) = with(fragment) {
        reloadData()
    }
}
