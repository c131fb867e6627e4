package app.core;

import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.core.p0_2;
import app.core.w0_2;

public final class StillCaptureCallback implements CallbackToFutureAdapter.Resolver<Void> {
    public final p0_2.c_2 captureCallback;
    public final CaptureConfig.Builder sessionBuilder;

    public StillCaptureCallback(p0_2.c_2 captureCallback, CaptureConfig.Builder sessionBuilder) {
        this.captureCallback = captureCallback;
        this.sessionBuilder = sessionBuilder;
    }

    @Override // r3.b_2.c_2
    public final String attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // getClass() here only forces a NullPointerException when captureCallback is null.
        this.captureCallback.getClass();
        this.sessionBuilder.addCameraCaptureCallback(new w0_2(completer));
        // The returned string is a fixed label.
        return "submitStillCapture";
    }
}
