package app.core;

/**
 * A capture session as the session runnables use it. (camera-camera2's SynchronizedCaptureSession
 * is restricted to the library, and its callbacks are package-private there.)
 */
public interface SynchronizedCaptureSession {
    /** Told of a session's state. */
    class StateCallback {
        /** The session closed. */
        public void onClosed(SynchronizedCaptureSession session) {
        }
    }
}
