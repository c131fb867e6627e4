package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.ApiCompat;

/**
 * Hands a capture session's empty request queue on to a session state callback, through
 * camera-camera2's {@link ApiCompat}.
 */
public final class CaptureQueueEmptyNotifier {
    private CaptureQueueEmptyNotifier() {
    }

    /** Tells {@code callback}, a {@link CameraCaptureSession.StateCallback}, that the queue of {@code session} is empty. */
    public static void onCaptureQueueEmpty(Object callback, CameraCaptureSession session) {
        ApiCompat.Api26Impl.onCaptureQueueEmpty((CameraCaptureSession.StateCallback) callback, session);
    }
}
