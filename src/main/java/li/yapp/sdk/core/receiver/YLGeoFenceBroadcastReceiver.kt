/*
 * Turns geofence transition broadcasts into geo-push notifications. onReceive reads the geofencing
 * event and a JSON list of NotificationItem from the intent's "entries" extra. It matches each
 * triggering geofence's request id to an item id and launches notifyGeoMessage for every match on
 * the application coroutine scope. notifyGeoMessage drops disturbed or invalid items, shows a
 * dialog or a system notification, then records analytics and history.
 */
package li.yapp.sdk.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver

@AndroidEntryPoint(BroadcastReceiver::class)
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {
    @Inject
    lateinit var application: BaseApplication

    @Inject
    lateinit var notificationHistoryUseCase: NotificationHistoryUseCase

    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    @ApplicationCoroutineScope
    @Inject
    lateinit var applicationCoroutineScope: CoroutineScope

    /**
     * An item is suppressed when the current time lies inside any term-type disturbed date, or
     * when its frequency window since the last read is still open. For example, with
     * geoPushFrequency 3600 and a last read at T, a trigger at T+1800000 ms is suppressed, because
     * T+3600000 > now.
     */
    suspend fun isDisturbed(item: NotificationItem): Boolean {
        val now = Date()
        item.geoPushDisturbedDates.forEach {
            if (it.isTerm() && it.inRange(now)) return true
        }
        val nowMillis = System.currentTimeMillis()
        val lastReadTime = readNotificationUseCase.getLastReadTime(item)
        // Disturbed while the push frequency interval (seconds) since the last read has not passed yet
        return item.geoPushFrequency > 0 && lastReadTime + (item.geoPushFrequency * 1000) > nowMillis
    }

    suspend fun notifyGeoMessage(context: Context, item: NotificationItem) {
        if (isDisturbed(item) || !item.isValid) return

        // A foreground app shows an in-app dialog; otherwise a system notification is posted.
        if (application.isAppInForeground()) NotificationDialogRequestReceiver.showNotificationDialog(context, item)
        else systemNotificationManager.notify(item)

        AnalyticsManager.sendEventGeoPushNotify(
            context,
            item.body
        )
        // History is saved only after notifying, so suppressed or invalid items leave no history
        // entry.
        notificationHistoryUseCase.saveGeoPushHistory(item)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        context.toString()
        intent.toString()

        val event: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
        // A null event passes this check, but the next line still returns because
        // triggeringGeofences is read through a safe call.
        if (event != null && event.hasError()) return
        val geofences = event?.triggeringGeofences ?: return

        val entries = intent.extras?.getString("entries") ?: return
        val type = object : TypeToken<List<NotificationItem>>() {}.type
        val list = YLGsonUtil.gson().fromJson<List<NotificationItem>> (entries, type)
        // Only enter and exit transitions notify; other transitions are ignored.
        if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
            event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
        ) {
            geofences.forEach {
                val id = it.requestId
                // Empty ids never match, and if several items share an id, only the first is
                // notified.
                val item = list.firstOrNull { s -> s.id.isNotEmpty() && s.id == id }
                if (item != null) {
                    // onReceive cannot suspend, so each matched item gets its own coroutine on the
                    // Default dispatcher.
                    applicationCoroutineScope.launch(Dispatchers.Default) {
                        notifyGeoMessage(context, item)
                    }
                }
            }
        }
    }

    companion object
}
