package app.camera2;

import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.ApiCompat;

/**
 * Hands a change of the cameras' access priorities on to an availability callback, through
 * camera-camera2's {@link ApiCompat}.
 */
public final class e_2 {
    private e_2() {
    }

    /** Tells {@code callback}, a {@link CameraManager.AvailabilityCallback}, that the access priorities changed. */
    public static void a(Object callback) {
        ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged((CameraManager.AvailabilityCallback) callback);
    }
}
