package li.yapp.sdk.features.notification.presentaion.util

import javax.inject.Inject

/**
 * Receives the requests to show a notification as an in-app dialog.
 */
class NotificationDialogRequestReceiver @Inject constructor()
