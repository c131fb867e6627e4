package app.core;

/**
 * Opens capture sessions through its session a.
 * (camera-camera2's SynchronizedCaptureSession.Opener is restricted to the library.)
 */
public final class x2_2 {
    /** The session that opens. */
    public final s2_2 a;

    /** Opener through session. */
    public x2_2(s2_2 session) {
        a = session;
    }
}
