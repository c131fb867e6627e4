package li.yapp.sdk.features.notification.presentaion.util

import javax.inject.Inject

/**
 * Checks whether the app may post notifications.
 */
class NotificationPermissionChecker @Inject constructor()
