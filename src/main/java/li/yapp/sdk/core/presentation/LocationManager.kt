package li.yapp.sdk.core.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

/**
 * The device's location, from the system's location service (GPS provider), for a screen that
 * asks through [permissionManager] and [launcher].
 */
class LocationManager @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted private val permissionManager: PermissionManager,
    @Assisted private val launcher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    @AssistedFactory
    interface Factory {
        fun create(
            permissionManager: PermissionManager,
            launcher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        ): LocationManager
    }

    /** The answer to [requestLocationUpdates]. */
    sealed class RequestLocationUpdatesResult {
        /** The last known location (null when there is none), then each new one. */
        class Success(val locationUpdates: Flow<Location?>) : RequestLocationUpdatesResult()

        /** The app may not read the location. */
        object PermissionDenied : RequestLocationUpdatesResult()

        /** The device's location setting is off. */
        object UseLocationSettingsDisabled : RequestLocationUpdatesResult()
    }

    /**
     * The location updates, if the app may read the location and the location setting is on.
     */
    suspend fun requestLocationUpdates(): RequestLocationUpdatesResult {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return RequestLocationUpdatesResult.PermissionDenied
        }
        val system = context.getSystemService(android.location.LocationManager::class.java)
        if (!LocationManagerCompat.isLocationEnabled(system)) {
            return RequestLocationUpdatesResult.UseLocationSettingsDisabled
        }
        return RequestLocationUpdatesResult.Success(
            callbackFlow {
                send(system.getLastKnownLocation(PROVIDER))
                val listener = LocationListener { trySend(it) }
                system.requestLocationUpdates(PROVIDER, INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper())
                awaitClose { system.removeUpdates(listener) }
            }
        )
    }

    private companion object {
        const val PROVIDER = android.location.LocationManager.GPS_PROVIDER
        const val INTERVAL_MILLIS = 10_000L
    }
}
