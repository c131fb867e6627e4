package li.yapp.sdk.features.notification.presentaion.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Receives the requests to show a notification as an in-app dialog: [showNotificationDialog] sends
 * one as a broadcast within the app, and the main screen, which registers this receiver while it
 * lives, takes them one by one ([receive]) and shows each.
 */
class NotificationDialogRequestReceiver @Inject constructor() : BroadcastReceiver() {
    private val requests = Channel<NotificationItem>(Channel.UNLIMITED)

    override fun onReceive(context: Context, intent: Intent) {
        val json = intent.getStringExtra(EXTRA_ITEM) ?: return
        requests.trySend(YLGsonUtil.gson().fromJson(json, NotificationItem::class.java))
    }

    /**
     * Starts taking the requests sent within the app of [context].
     */
    fun register(context: Context) {
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(action(context)),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    /**
     * Waits for the next request and gives its notification.
     */
    suspend fun receive(): NotificationItem = requests.receive()

    companion object {
        private const val EXTRA_ITEM = "item"

        private fun action(context: Context) = "${context.packageName}.SHOW_NOTIFICATION_DIALOG"

        /**
         * Asks the main screen to show [item] in the in-app notification dialog.
         */
        fun showNotificationDialog(context: Context, item: NotificationItem) {
            context.sendBroadcast(
                Intent(action(context))
                    .setPackage(context.packageName)
                    .putExtra(EXTRA_ITEM, YLGsonUtil.gson().toJson(item)),
            )
        }
    }
}
