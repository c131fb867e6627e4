package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import javax.inject.Inject

/**
 * Asks the user for the runtime permissions that screens need.
 */
class PermissionManager @Inject constructor() {
    /**
     * Whether the screen is resuming from a permission request, and so should keep what it shows.
     */
    var resumeFromRequestPermission: Boolean = false

    /** Gives the activity that asks for the permissions. */
    lateinit var activityProvider: () -> Activity

    /** Receives the result of the pending request; it is cleared before it is called. */
    @JvmField
    var requestCallback: ((PermissionRequestResult) -> Unit)? = null

    /** A permission the app asks for, with the manifest permission it stands for. */
    enum class Permission(val manifestPermission: String) {
        CAMERA(Manifest.permission.CAMERA),
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        ;

        /** Looks permissions up by their manifest name. */
        companion object {
            /** The permission of [manifestPermission], or null for one the app doesn't ask for. */
            fun fromManifestPermission(manifestPermission: String): Permission? =
                entries.firstOrNull { it.manifestPermission == manifestPermission }
        }
    }

    /** The permissions a request had [granted] and [denied], in the order asked. */
    class PermissionRequestResult(val granted: List<Permission?>, val denied: List<Permission?>)

    /** What all screens share. */
    companion object {
        /** Whether the app has asked the user for a permission since it started. */
        @JvmField
        var permissionRequested = false
    }
}
