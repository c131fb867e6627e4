package li.yapp.sdk.core.presentation

import javax.inject.Inject

/**
 * Asks the user for the runtime permissions that screens need.
 */
class PermissionManager @Inject constructor() {
    /**
     * Whether the screen is resuming from a permission request, and so should keep what it shows.
     */
    var resumeFromRequestPermission: Boolean = false
}
