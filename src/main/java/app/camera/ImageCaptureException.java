package app.camera;

/**
 * Adds no members. It is only a distinct subtype of CameraCaptureCallback.
 */
public final class ImageCaptureException extends androidx.camera.core.impl.CameraCaptureCallback {
}
