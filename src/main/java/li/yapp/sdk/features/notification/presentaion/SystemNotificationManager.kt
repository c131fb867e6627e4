/*
 * Posts a NotificationItem to the system notification list. Each call makes sure the channel
 * exists, then builds a notification titled with the app's name and showing the item's body. It is
 * posted under an id derived from the item's id, so reposting an item replaces its earlier
 * notification.
 */
package li.yapp.sdk.features.notification.presentaion

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Posts notifications to the system's notification list: the geo-pushes that come while the app is
 * not in front.
 */
class SystemNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Posts [item]'s message under the app's name; a tap on it opens the app.
     */
    fun notify(item: NotificationItem) {
        val manager = NotificationManagerCompat.from(context)
        // This runs on every notify. Creating a channel whose id already exists does not add a
        // second one; it only updates the name.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_name))
                .build(),
        )
        // This is null when the package has no launch activity, and then no content intent is set.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Request code 0 and the same launch intent give every notification the same immutable
        // PendingIntent.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(item.body)
            .setAutoCancel(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // Two ids with equal hash codes would also replace each other's notification.
        manager.notify(item.id.hashCode(), notification)
    }

    private companion object {
        /**
         * Changing this id makes a new channel, and the old one keeps the user's settings for it.
         */
        const val CHANNEL_ID = "notifications"
    }
}
