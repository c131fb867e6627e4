/*
 * Callback on an analysis future that closes the image when analysis fails. On success it does
 * nothing, so the image is left open.
 */
package app.camera;

public final class ImageCloseCallback implements androidx.camera.core.impl.utils.futures.FutureCallback {
    public final androidx.camera.core.ImageProxy image;

    public ImageCloseCallback(androidx.camera.core.ImageProxy image) {
        this.image = image;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.image.close();
    }

    @Override
    public final void onSuccess(Object value) {
        Void result = (Void) value;
    }
}
