/*
 * Wraps a platform CameraCaptureSession in a CameraCaptureSessionCompat at construction and hands
 * the platform session back on request; the nested callback classes add nothing to their platform
 * bases.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

/**
 * Holds one CameraCaptureSessionCompat built from the session given at construction; the field is final.
 */
public final class CaptureSessionCompat {
    public final CameraCaptureSessionCompat implementation;

    public static final class CaptureSessionCallback extends CameraCaptureSession.CaptureCallback {
    }

    public abstract static class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {
    }

    public CaptureSessionCompat(CameraCaptureSession cameraCaptureSession) {
        this.implementation = CameraCaptureSessionCompat.toCameraCaptureSessionCompat(cameraCaptureSession);
    }

    /**
     * Delegates to the compat wrapper built in the constructor.
     */
    public final CameraCaptureSession getCameraCaptureSession() {
        return this.implementation.toCameraCaptureSession();
    }
}
