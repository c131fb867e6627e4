package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * The geo-pushes that this device has shown, newest first, kept on the device: the API does not
 * know them, so the notification history takes them from here.
 */
@Singleton
class GeoPushHistoryRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val items = MutableStateFlow(load())

    /** The geo-pushes shown so far, newest first. */
    fun observe(): Flow<List<NotificationItem>> = items.asStateFlow()

    /**
     * Puts [item] first in the history; an earlier geo-push with its id leaves it.
     */
    @Synchronized
    fun saveItem(item: NotificationItem) {
        val history = listOf(item) + items.value.filter { it.id != item.id }
        preferences.edit().putString(KEY_ITEMS, YLGsonUtil.gson().toJson(history)).apply()
        items.value = history
    }

    private fun load(): List<NotificationItem> {
        val json = preferences.getString(KEY_ITEMS, null) ?: return emptyList()
        return YLGsonUtil.gson().fromJson(json, object : TypeToken<List<NotificationItem>>() {}.type)
    }

    private companion object {
        const val PREFERENCES_NAME = "geo_push_history"
        const val KEY_ITEMS = "items"
    }
}
