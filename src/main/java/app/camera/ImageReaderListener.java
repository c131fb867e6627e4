package app.camera;

public final class ImageReaderListener implements c0.u0_2.a_2 {
    public final ProcessingSurface processingSurface;

    public ImageReaderListener(ProcessingSurface processingSurface) {
        this.processingSurface = processingSurface;
    }

    @Override
    public final void a(c0.u0_2 reader) {
        ProcessingSurface processingSurface = this.processingSurface;
        // Takes the same lock as SurfaceOutputListener. A frame is therefore never processed while
        // output is being given its surface.
        synchronized (processingSurface.lock) {
            processingSurface.processImage(reader);
        }
    }
}
