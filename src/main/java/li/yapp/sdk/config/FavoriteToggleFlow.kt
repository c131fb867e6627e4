/*
 * Toggles one id's favorite state and reports the outcome into a producer channel. run checks
 * whether the repository's current favorite ids contain the id, then deletes or adds it and sends
 * the new membership as a Result before broadcasting a save-done event. Any exception along the
 * way shows the no-data toast, is recorded to New Relic with the id, and is sent as a failure
 * instead.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * お気に入り永続化イベントが終了するまで待機
 *
 * 永続化イベントが終了次第終了する。
 *
 * お気に入り追加・削除を行っています。
 * 処理結果を通知するFlowが返ります。
 * お気に入り追加・削除どちらの処理であったかは
 * FlowのgetOrNullでわかります。
 * getOrNullがtrueの場合はfavoriteに追加されています。
 * getOrNullがfalseの場合はfavoriteから削除されています。
 */
class FavoriteToggleFlow(
    private val point: ApplicationEntryPoint,
    private val id: String,
    private val context: Context
) {
    suspend fun run(scope: ProducerScope<Result<Boolean>>) {
        try {
            val favoriteRepository = point.favoriteRepository()

            val favoriteIds = favoriteRepository
                .getFavoriteIds()
                .getOrThrow()
                .get()

            // Membership decides the direction: an id already present is removed and reported as
            // false, and any other id is added and reported as true.
            if (favoriteIds.contains(id)) {
                favoriteRepository
                    .deleteFavorite(id)
                    .getOrThrow()
                scope.trySend(Result.success(false))
            } else {
                favoriteRepository
                    .addFavorite(id).getOrThrow()
                scope.trySend(Result.success(true))
            }
            // Reached only after the repository call succeeded, because a failure jumps straight
            // to the catch block.
            EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
        } catch (e: Exception) {
            e.message
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()

            NewRelic.recordHandledException(e, mapOf(
                "errorNo" to "202311-53",
                "data" to id)
            )
            scope.trySend(Result.failure(e))
        }
        // Closing the channel first lets awaitClose return at once, so each run sends at most one
        // Result and then ends.
        scope.channel.close()
        scope.awaitClose()
    }
}
