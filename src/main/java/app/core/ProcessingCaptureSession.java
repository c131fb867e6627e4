package app.core;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Processing capture session as the runnables use it: the surfaces the sessions hold and close().
 * (camera-camera2's ProcessingCaptureSession is package-private.)
 */
public class ProcessingCaptureSession {
    /** Surfaces held by processing sessions. */
    public static final List<DeferrableSurface> heldSurfaces = new CopyOnWriteArrayList<>();
    private boolean closed;

    /** Closes the session. */
    public void close() {
        closed = true;
    }
}
