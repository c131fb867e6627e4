package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A capture request that keeps the completer of its "capture complete" future, which is set once
 * the capture has completed.
 */
public final class CaptureCompleteRequest {
    /** The completer of the request's "capture complete" future. */
    public CallbackToFutureAdapter.Completer<Void> captureCompleteCompleter;
}
