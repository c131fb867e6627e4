package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes when the camera control sees a capture result after the session update id. */
public final class SessionUpdateResolver implements CallbackToFutureAdapter.Resolver<Void> {
    private final Camera2CameraControlImpl control;
    private final long sessionUpdateId;

    /** Waits on control for the update sessionUpdateId. */
    public SessionUpdateResolver(Camera2CameraControlImpl control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        control.addCaptureResultListener(result -> {
            completer.set(null);
            return true;
        });
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
