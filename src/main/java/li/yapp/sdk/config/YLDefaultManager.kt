package li.yapp.sdk.config

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings saved on the device: here, when each notification was last read.
 */
@Singleton
class YLDefaultManager @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * When the notification of [kind] ("push", "geofence") saved under [id] was last read, in epoch
     * millis; 0 if never.
     */
    fun getLastNotificationTime(kind: String, id: String): Long = preferences.getLong(key(kind, id), 0)

    /**
     * Saves [time] (epoch millis) as when the notification of [kind] saved under [id] was last read.
     */
    fun setLastNotificationTime(kind: String, id: String, time: Long) {
        preferences.edit().putLong(key(kind, id), time).apply()
    }

    private fun key(kind: String, id: String) = "last_notification_time_${kind}_$id"
}
