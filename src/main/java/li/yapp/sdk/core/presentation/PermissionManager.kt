package li.yapp.sdk.core.presentation

import javax.inject.Inject

/**
 * Asks the user for the runtime permissions that screens need.
 */
class PermissionManager @Inject constructor()
