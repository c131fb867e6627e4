package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Hands a capture session's state to a session state callback.
 */
public final class d_2 {
    private d_2() {
    }

    /** Tells {@code callback}, a {@link CameraCaptureSession.StateCallback}, that {@code session} is configured. */
    public static void b(Object callback, CameraCaptureSession session) {
        ((CameraCaptureSession.StateCallback) callback).onConfigured(session);
    }
}
