package app.core;

import app.core.p0_2;
import app.core.w0_2;

public final class StillCaptureCallback implements r3.b_2.c_2 {
    public final p0_2.c_2 captureCallback;
    public final c0.c0_2.a_2 sessionBuilder;

    public StillCaptureCallback(p0_2.c_2 captureCallback, c0.c0_2.a_2 sessionBuilder) {
        this.captureCallback = captureCallback;
        this.sessionBuilder = sessionBuilder;
    }

    @Override // r3.b_2.c_2
    public final String c(r3.b_2.a_2 completer) {
        // getClass() here only forces a NullPointerException when captureCallback is null.
        this.captureCallback.getClass();
        this.sessionBuilder.b(new w0_2(completer));
        // The returned string is a fixed label.
        return "submitStillCapture";
    }
}
