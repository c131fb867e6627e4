package app.camera;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * A capture callback that holds the capture request it reports on.
 */
public class RequestCaptureCallback extends CameraCaptureCallback {
    /** The capture request this callback reports on. */
    public final Object request;

    public RequestCaptureCallback(Object request) {
        this.request = request;
    }
}
