package app.core;

/**
 * Opens capture sessions through its session impl.
 * (camera-camera2's SynchronizedCaptureSession.Opener is restricted to the library.)
 */
public final class SessionOpener {
    /** The session that opens. */
    public final SynchronizedCaptureSessionBaseImpl impl;

    /** Opener through session. */
    public SessionOpener(SynchronizedCaptureSessionBaseImpl session) {
        impl = session;
    }
}
