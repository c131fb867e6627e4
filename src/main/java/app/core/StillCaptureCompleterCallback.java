/*
 * Turns the ways a CameraX capture can end into the outcome of one still-capture future:
 * completion sets it with null, failure sets an IllegalStateException naming the reason, and
 * cancellation cancels it.
 */
package app.core;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes a still capture's future when the capture ends. */
public final class StillCaptureCompleterCallback extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer<Void> completer;

    /** Callback completing completer. */
    public StillCaptureCompleterCallback(CallbackToFutureAdapter.Completer<Void> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        // The captureConfigId is not checked; a completer accepts only its first outcome, so any
        // later call has no effect.
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new IllegalStateException("Capture failed: " + failure.getReason()));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setCancelled();
    }
}
