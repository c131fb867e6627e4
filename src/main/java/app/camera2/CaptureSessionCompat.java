package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Holds one m_2 built from the session given at construction; the field is final.
 */
public final class CaptureSessionCompat {
    public final m_2 implementation;

    public static final class CaptureSessionCallback extends CameraCaptureSession.CaptureCallback {
    }

    public abstract static class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {
    }

    public CaptureSessionCompat(CameraCaptureSession cameraCaptureSession) {
        this.implementation = new m_2(cameraCaptureSession);
    }

    public final CameraCaptureSession getCameraCaptureSession() {
        return this.implementation.a;
    }
}
