/*
 * Forwards camera2 session state events to a SynchronizedCaptureSessionBaseImpl: configuring
 * stores the camera2 session and completes its open future, a failed configuration fails that
 * future, and closing goes to the session's state callback.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

/** Camera2 state callback of a session: tells the session it opened, failed or closed. */
public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    private final SynchronizedCaptureSessionBaseImpl session;

    /** Callback of session. */
    public SessionStateCallback(SynchronizedCaptureSessionBaseImpl session) {
        this.session = session;
    }

    @Override
    public void onConfigured(CameraCaptureSession captureSession) {
        // Stored before the completer fires, so code run when the open future completes already
        // finds the camera2 session set.
        session.captureSession = captureSession;
        session.openCompleter.set(null);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession captureSession) {
        session.openCompleter.setException(new IllegalStateException("Capture session configuration failed"));
    }

    @Override
    public void onClosed(CameraCaptureSession captureSession) {
        session.stateCallback.onClosed(session);
    }
}
