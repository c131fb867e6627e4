package app.core;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * Holds a camera2 capture callback as a CameraX capture callback.
 * (camera-camera2's CaptureCallbackContainer is package-private.)
 */
public final class CaptureCallbackContainer extends CameraCaptureCallback {
    /** The camera2 callback held. */
    public final CameraCaptureSession.CaptureCallback captureCallback;

    /** Container of captureCallback. */
    public CaptureCallbackContainer(CameraCaptureSession.CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }
}
