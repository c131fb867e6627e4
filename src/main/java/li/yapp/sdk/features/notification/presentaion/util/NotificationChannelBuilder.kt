package li.yapp.sdk.features.notification.presentaion.util

import javax.inject.Inject

/**
 * Creates the channels that the app's notifications are posted to.
 */
class NotificationChannelBuilder @Inject constructor()
