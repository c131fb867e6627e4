/*
 * Passes image-available events to ProcessingSurface.processImage while holding the surface's
 * lock. This serialises frame handling with SurfaceOutputListener, which takes the same lock.
 */
package app.camera;

public final class ImageReaderListener implements androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener {
    public final ProcessingSurface processingSurface;

    public ImageReaderListener(ProcessingSurface processingSurface) {
        this.processingSurface = processingSurface;
    }

    @Override
    public final void onImageAvailable(androidx.camera.core.impl.ImageReaderProxy reader) {
        ProcessingSurface processingSurface = this.processingSurface;
        synchronized (processingSurface.lock) {
            processingSurface.processImage(reader);
        }
    }
}
