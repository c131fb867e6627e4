package app.camera;

/**
 * Releases a {@link ProcessingSurface} once it is terminated (kind 0, the only kind): closes its
 * image reader, its input surface and the output surface, once.
 */
public final class ProcessingSurfaceReleaser implements Runnable {
    private final ProcessingSurface processingSurface;

    public ProcessingSurfaceReleaser(int kind, ProcessingSurface processingSurface) {
        this.processingSurface = processingSurface;
    }

    @Override
    public void run() {
        ProcessingSurface surface = processingSurface;
        synchronized (surface.lock) {
            if (surface.isReleased) {
                return;
            }
            surface.imageReader.close();
            surface.surface.release();
            surface.sourceProcessor.close();
            surface.isReleased = true;
        }
    }
}
