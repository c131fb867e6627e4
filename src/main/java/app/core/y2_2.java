package app.core;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

/**
 * State callbacks told as one. (camera-camera2's SynchronizedCaptureSessionStateCallbacks is
 * package-private.)
 */
public final class y2_2 extends n2_2.a_2 {
    private final List<n2_2.a_2> callbacks;

    /** All of callbacks as one. */
    public y2_2(List<n2_2.a_2> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void m(n2_2 session) {
        for (n2_2.a_2 callback : callbacks) {
            callback.m(session);
        }
    }

    /** Tells camera2 state callbacks of a session's close. */
    public static final class a_2 extends n2_2.a_2 {
        private final List<CameraCaptureSession.StateCallback> callbacks;

        /** Adapter of callbacks. */
        public a_2(List<CameraCaptureSession.StateCallback> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void m(n2_2 session) {
            if (session instanceof s2_2 && ((s2_2) session).captureSession != null) {
                for (CameraCaptureSession.StateCallback callback : callbacks) {
                    callback.onClosed(((s2_2) session).captureSession);
                }
            }
        }
    }
}
