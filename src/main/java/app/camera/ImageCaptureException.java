package app.camera;

/**
 * Adds no members. It is only a distinct subtype of c0.j_2.
 */
public final class ImageCaptureException extends androidx.camera.core.impl.CameraCaptureCallback {
}
