package app.core;

/**
 * A capture session as the session runnables use it. (camera-camera2's SynchronizedCaptureSession
 * is restricted to the library, and its callbacks are package-private there.)
 */
public interface n2_2 {
    /** Told of a session's state. */
    class a_2 {
        /** The session closed. */
        public void m(n2_2 session) {
        }
    }
}
