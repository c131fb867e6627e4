/*
 * Stand-in for the device's location service (Google Play services), which can't run here. The app
 * asks it to watch geofences with a PendingIntent to its geofence receiver that carries the
 * geofences' notifications as the "entries" extra (JSON); when the device enters or leaves one,
 * the service fills the transition and the triggering geofences into that intent and sends it.
 * deliverGeofenceTransition() does both: it makes the PendingIntent as the app's geofence request
 * would, then sends it filled in as the service does.
 */
package stubs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence

object LocationService {
    private const val RECEIVER = "li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver"
    private const val EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition"
    private const val EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list"

    /**
     * Tells the app that the device crossed the geofences [requestIds] ([transition] is
     * [Geofence.GEOFENCE_TRANSITION_ENTER] or [Geofence.GEOFENCE_TRANSITION_EXIT]) of a geofence
     * request whose notifications are [entries] (a JSON list).
     */
    fun deliverGeofenceTransition(context: Context, transition: Int, requestIds: List<String>, entries: String) {
        val request = PendingIntent.getBroadcast(
            context,
            0,
            Intent().setClassName(context, RECEIVER).putExtra("entries", entries),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        val geofences = requestIds.map { id ->
            Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(35.681, 139.767, 200f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
        }
        val fillIn = Intent()
            .putExtra(EXTRA_TRANSITION, transition)
            .putExtra(EXTRA_GEOFENCE_LIST, ArrayList(geofences.map(::marshall)))
        request.send(context, 0, fillIn)
    }

    /** The geofence as the service puts it in the intent: its parcel's bytes. */
    private fun marshall(geofence: Geofence): ByteArray {
        val parcel = Parcel.obtain()
        try {
            (geofence as Parcelable).writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }
}
