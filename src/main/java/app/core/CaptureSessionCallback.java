/*
 * Reacts to the outcome of a future it is attached to. Success does nothing, while any failure is
 * logged with its throwable and then closes the session passed in at construction.
 */
package app.core;

import app.core.ProcessingCaptureSession;

public final class CaptureSessionCallback implements androidx.camera.core.impl.utils.futures.FutureCallback<Object> {
    public final ProcessingCaptureSession session;

    public CaptureSessionCallback(final ProcessingCaptureSession session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(final Object result) {
    }

    @Override
    public final void onFailure(final Throwable t) {
        androidx.camera.core.Logger.e("ProcessingCaptureSession", "Capture session failed", t);
        this.session.close();
    }
}
