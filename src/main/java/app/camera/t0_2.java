package app.camera;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * A capture callback that holds the capture request it reports on.
 */
public class t0_2 extends CameraCaptureCallback {
    /** The capture request this callback reports on. */
    public final Object d;

    public t0_2(Object request) {
        this.d = request;
    }
}
