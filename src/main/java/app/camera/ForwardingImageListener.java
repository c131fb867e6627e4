/*
 * Relays image-available events to a wrapped listener. It always passes the stored imageReader,
 * not the reader given to the callback.
 */
package app.camera;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ForwardingImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final ImageReaderProxy imageReader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ForwardingImageListener(ImageReaderProxy imageReader, ImageReaderProxy.OnImageAvailableListener listener) {
        this.imageReader = imageReader;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
        ImageReaderProxy imageReader = this.imageReader;
        // Throws a NullPointerException before forwarding if the stored reader is null.
        imageReader.getClass();
        this.listener.onImageAvailable(imageReader);
    }
}
