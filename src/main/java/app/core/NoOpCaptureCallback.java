package app.core;

import android.hardware.camera2.CameraCaptureSession;

/** Capture callback that does nothing, the default of the session capture callback option. */
public final class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
