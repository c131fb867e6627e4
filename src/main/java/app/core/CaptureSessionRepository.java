package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The capture sessions of a camera, open or closing, under one lock.
 * (camera-camera2's CaptureSessionRepository is package-private.)
 */
public final class CaptureSessionRepository {
    /** Lock of the session sets. */
    public final Object lock = new Object();
    /** Sessions being opened or open. */
    public final Set<SynchronizedCaptureSession> captureSessions = new LinkedHashSet<>();
    /** Sessions closing. */
    public final Set<SynchronizedCaptureSession> closingCaptureSessions = new LinkedHashSet<>();
}
