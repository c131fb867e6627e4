package app.core;

import android.hardware.camera2.CameraCaptureSession;

/** Camera2 state callback of a session: tells the session it opened, failed or closed. */
public final class t2_2 extends CameraCaptureSession.StateCallback {
    private final s2_2 session;

    /** Callback of session. */
    public t2_2(s2_2 session) {
        this.session = session;
    }

    @Override
    public void onConfigured(CameraCaptureSession captureSession) {
        session.captureSession = captureSession;
        session.openCompleter.set(null);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession captureSession) {
        session.openCompleter.setException(new IllegalStateException("Capture session configuration failed"));
    }

    @Override
    public void onClosed(CameraCaptureSession captureSession) {
        session.e.m(session);
    }
}
