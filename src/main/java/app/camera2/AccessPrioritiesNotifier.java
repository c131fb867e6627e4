package app.camera2;

import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.ApiCompat;

/**
 * Hands a change of the cameras' access priorities on to an availability callback, through
 * camera-camera2's {@link ApiCompat}.
 */
public final class AccessPrioritiesNotifier {
    private AccessPrioritiesNotifier() {
    }

    /** Tells {@code callback}, a {@link CameraManager.AvailabilityCallback}, that the access priorities changed. */
    public static void onCameraAccessPrioritiesChanged(Object callback) {
        ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged((CameraManager.AvailabilityCallback) callback);
    }
}
