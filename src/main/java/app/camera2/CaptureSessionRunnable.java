/*
 * Runnable whose run switches on an int action over an untyped target and argument fixed at
 * construction. Action 0 casts the target to a session state callback and passes the argument
 * session on to CaptureQueueEmptyNotifier. Action 1 reads an exception's message and cause, logs
 * under the tag "ImageCapture" and casts the callback's request. Any other action only touches the
 * target.
 */
package app.camera2;

import app.camera.CameraOperationLog;
import app.camera.RequestCaptureCallback;

import android.hardware.camera2.CameraCaptureSession;

// Runs one of several small tasks, chosen by action.
public final class CaptureSessionRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 and 1 have their own cases, and any other value takes the
     * default.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public CaptureSessionRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        Object argument = this.argument;
        switch (action) {
            case 0:
                CaptureSessionCompat.CaptureSessionStateCallback captureSessionStateCallback = (CaptureSessionCompat.CaptureSessionStateCallback) target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) argument;
                captureSessionStateCallback.getClass();
                // A null target throws at getClass(), before CaptureQueueEmptyNotifier.onCaptureQueueEmpty runs.
                CaptureQueueEmptyNotifier.onCaptureQueueEmpty(null, cameraCaptureSession);
                return;
            case 1:
                RequestCaptureCallback captureCallback = (RequestCaptureCallback) target;
                // The cast needs an Exception here, not just any Throwable.
                Throwable exception = (Exception) argument;
                exception.getMessage();
                exception.getCause();
                // The callback must be a RequestCaptureCallback, and its request must be a TakePictureRequest.
                androidx.camera.core.imagecapture.TakePictureRequest delegate = (androidx.camera.core.imagecapture.TakePictureRequest) captureCallback.request;
                CameraOperationLog.log(6, "ImageCapture");
                delegate.getClass();
                throw null;
            default:
                target.getClass();
                throw null;
        }
    }
}
