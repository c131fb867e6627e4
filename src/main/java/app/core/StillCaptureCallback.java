/*
 * Connects a capture future to camera callbacks: attachCompleter wraps the completer in a
 * StillCaptureCompleterCallback, adds it to sessionBuilder, and returns a tag string for the
 * adapter.
 */
package app.core;

import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.core.Camera2CapturePipeline;
import app.core.StillCaptureCompleterCallback;

public final class StillCaptureCallback implements CallbackToFutureAdapter.Resolver<Void> {
    public final Camera2CapturePipeline.Pipeline captureCallback;
    public final CaptureConfig.Builder sessionBuilder;

    public StillCaptureCallback(Camera2CapturePipeline.Pipeline captureCallback, CaptureConfig.Builder sessionBuilder) {
        this.captureCallback = captureCallback;
        this.sessionBuilder = sessionBuilder;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        this.captureCallback.getClass();
        // Only configs built from sessionBuilder after this call carry the callback that completes
        // the future.
        this.sessionBuilder.addCameraCaptureCallback(new StillCaptureCompleterCallback(completer));
        return "submitStillCapture";
    }
}
