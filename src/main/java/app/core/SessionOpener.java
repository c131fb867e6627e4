package app.core;

/**
 * Opens capture sessions through its session a.
 * (camera-camera2's SynchronizedCaptureSession.Opener is restricted to the library.)
 */
public final class SessionOpener {
    /** The session that opens. */
    public final SynchronizedCaptureSessionBaseImpl a;

    /** Opener through session. */
    public SessionOpener(SynchronizedCaptureSessionBaseImpl session) {
        a = session;
    }
}
