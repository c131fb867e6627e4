/*
 * Reads and writes when a notification was last marked read, storing the timestamp through
 * YLDefaultManager on the IO dispatcher. Each timestamp is keyed by notification kind plus an id
 * combined with the publish time. Reads fall back to an id-only key so older saved timestamps
 * still count. The read check and the mark-as-read call return Result and report any thrown error
 * to NewRelic.
 */
package li.yapp.sdk.features.notification.data.datasource

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class ReadNotificationLocalDataSource(
    private val defaultManager: YLDefaultManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    companion object {
        private const val TAG = "ReadNotificationLocalDataSource"
    }

    /**
     * 古いデータとの互換性を維持しつつ最終既読日時を取得する
     *
     */
    suspend fun getLastReadTime(item: NotificationItem): Long = withContext(ioDispatcher) {
        // Both Type values map to a storage group name, and the when is exhaustive, so adding a
        // type means updating every such mapping in this class.
        val kindOfNotificationName = when (item.type) {
            NotificationItem.Type.PUSH -> "push"
            NotificationItem.Type.GEO_FENCE -> "geofence"
        }

        val currentLastReadTime = defaultManager.getLastNotificationTime(
            kindOfNotificationName,
            getPreferenceIdV2(item)
        )

        // 未取得の場合は 古いデータの既読タイムスタンプを id ベースの項目から取得して返す
        if(currentLastReadTime > 0) {
            return@withContext currentLastReadTime
        }

        val oldLastReadTime = defaultManager.getLastNotificationTime(
            kindOfNotificationName,
            item.id
        )
        return@withContext oldLastReadTime
    }

    /**
     * 指定された [item] が既読かどうかを判定する
     *
     */
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> = withContext(ioDispatcher) {
        return@withContext try {
            // An item counts as read when either key holds a non-zero time, so 0 from both lookups
            // gives false.
            Result.success(getLastReadTime(item) != 0L)
        } catch (t: Throwable) {
            NewRelic.recordHandledException(
                t,
                mapOf(
                    "errorNo" to "202311-200",
                    "data" to mapOf(
                        "id" to item.id,
                        "type" to when(item.type){
                            NotificationItem.Type.PUSH -> "push"
                            NotificationItem.Type.GEO_FENCE -> "geofence"
                        }
                    )
                )
            )
            return@withContext Result.failure(t)
        }
    }

    /**
     * 指定された [item] のを既読状態にする
     * 既読にした時刻は保存される
     *
     */
    suspend fun setReadItem(item: NotificationItem): Result<Unit> = withContext(ioDispatcher) {
        return@withContext try {
            // An empty id writes nothing yet still returns success.
            if (item.id.isNotEmpty()) {
                val kindOfNotificationName = when (item.type) {
                    NotificationItem.Type.PUSH -> "push"
                    NotificationItem.Type.GEO_FENCE -> "geofence"
                }
                // Only the new id-plus-date key is written here, so the legacy key is only ever
                // read.
                defaultManager.setLastNotificationTime(
                    kindOfNotificationName,
                    getPreferenceIdV2(item),
                    System.currentTimeMillis()
                )
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            NewRelic.recordHandledException(
                t,
                mapOf(
                    "errorNo" to "202311-201",
                    "data" to mapOf(
                        "id" to item.id,
                        "type" to when(item.type){
                            NotificationItem.Type.PUSH -> "push"
                            NotificationItem.Type.GEO_FENCE -> "geofence"
                        }
                    )
                )
            )
            return@withContext Result.failure(t)
        }
    }

    /**
     * id と 配信日時で既読タイムスタンプのキーを生成する
     */
    private fun getPreferenceIdV2 (item: NotificationItem): String {
        // For id "abc" published at 1000 ms the key is "abc_1000", and with no date it is "abc_0",
        // so reissues of one id with new dates are tracked separately.
        return "${item.id}_${item.publishedDate?.time ?: 0}"
    }
}
