package app.core;

import android.view.Surface;

import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A camera's capture session as its opener uses it: its state, surfaces and opener, under one
 * lock. (camera-camera2's CaptureSession is package-private.)
 */
public final class CaptureSession {
    /** States of a capture session, in the order they are passed. */
    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    /** Lock of the session's state. */
    public final Object lock = new Object();
    /** Told when the session closes: the session is then CLOSED. */
    public final SynchronizedCaptureSession.StateCallback closedCallback = new SynchronizedCaptureSession.StateCallback() {
        @Override
        public void onClosed(SynchronizedCaptureSession session) {
            synchronized (lock) {
                state = State.CLOSED;
            }
        }
    };
    /** Opener of the session on the camera. */
    public SessionOpener opener;
    /** Camera event callbacks of the session once opening started. */
    public CameraEventCallbacks cameraEventCallbacks;
    /** Surfaces of the configured deferrable surfaces. */
    public final Map<DeferrableSurface, Surface> configuredSurfaceMap = new HashMap<>();
    /** The configured deferrable surfaces. */
    public List<DeferrableSurface> configuredSurfaces = new ArrayList<>();
    /** The session's state. */
    public State state = State.UNINITIALIZED;

    /** Session opened by opener. */
    public CaptureSession(SessionOpener opener) {
        this.opener = opener;
    }

    /**
     * Output configuration of outputConfig on the given surfaces, for physicalCameraId when it is
     * not null (else the output's own).
     */
    public static OutputConfigurationCompat getOutputConfigurationCompat(SessionConfig.OutputConfig outputConfig, Map<DeferrableSurface, Surface> surfaces, String physicalCameraId) {
        OutputConfigurationCompat output = new OutputConfigurationCompat(outputConfig.getSurfaceGroupId(), surfaces.get(outputConfig.getSurface()));
        output.setPhysicalCameraId(physicalCameraId != null ? physicalCameraId : outputConfig.getPhysicalCameraId());
        if (!outputConfig.getSharedSurfaces().isEmpty()) {
            output.enableSurfaceSharing();
            for (DeferrableSurface shared : outputConfig.getSharedSurfaces()) {
                output.addSurface(surfaces.get(shared));
            }
        }
        return output;
    }
}
