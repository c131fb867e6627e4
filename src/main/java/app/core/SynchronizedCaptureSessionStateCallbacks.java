/*
 * Fans a session's close out to several listeners: the outer class calls onClosed on each state
 * callback in list order, and Adapter passes the close on to camera2 state callbacks with the
 * session's CameraCaptureSession, so plain camera2 callbacks can sit in the same list.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

/**
 * State callbacks told as one. (camera-camera2's SynchronizedCaptureSessionStateCallbacks is
 * package-private.)
 */
public final class SynchronizedCaptureSessionStateCallbacks extends SynchronizedCaptureSession.StateCallback {
    private final List<SynchronizedCaptureSession.StateCallback> callbacks;

    /** All of callbacks as one. */
    public SynchronizedCaptureSessionStateCallbacks(List<SynchronizedCaptureSession.StateCallback> callbacks) {
        // The caller's list is kept as given, so changes made to it later show up in onClosed.
        this.callbacks = callbacks;
    }

    @Override
    public void onClosed(SynchronizedCaptureSession session) {
        for (SynchronizedCaptureSession.StateCallback callback : callbacks) {
            callback.onClosed(session);
        }
    }

    /** Tells camera2 state callbacks of a session's close. */
    public static final class Adapter extends SynchronizedCaptureSession.StateCallback {
        private final List<CameraCaptureSession.StateCallback> callbacks;

        /** Adapter of callbacks. */
        public Adapter(List<CameraCaptureSession.StateCallback> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onClosed(SynchronizedCaptureSession session) {
            // Sessions of another type, or ones not yet configured and so without a camera2
            // session, are skipped and no camera2 callback is told.
            if (session instanceof SynchronizedCaptureSessionBaseImpl && ((SynchronizedCaptureSessionBaseImpl) session).captureSession != null) {
                for (CameraCaptureSession.StateCallback callback : callbacks) {
                    callback.onClosed(((SynchronizedCaptureSessionBaseImpl) session).captureSession);
                }
            }
        }
    }
}
