package app.core;

import app.core.l2_2;

public final class CaptureSessionCallback implements androidx.camera.core.impl.utils.futures.FutureCallback<Object> {
    public final l2_2 session;

    public CaptureSessionCallback(final l2_2 session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(final Object result) {
    }

    /**
     * Any failure closes the session. Success does nothing.
     */
    @Override
    public final void onFailure(final Throwable t) {
        androidx.camera.core.Logger.e("ProcessingCaptureSession", "Capture session failed", t);
        this.session.close();
    }
}
