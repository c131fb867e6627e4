package app.core;

import app.core.l2_2;

public final class CaptureSessionCallback implements f0.c_2 {
    public final l2_2 session;

    public CaptureSessionCallback(final l2_2 session) {
        this.session = session;
    }

    @Override
    public final void c(final Object result) {
    }

    /**
     * Any failure closes the session. Success does nothing.
     */
    @Override
    public final void a(final Throwable t) {
        a0.d1_2.a(6, "ProcessingCaptureSession");
        this.session.close();
    }
}
