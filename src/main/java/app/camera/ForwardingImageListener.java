package app.camera;

public final class ForwardingImageListener implements c0.u0_2.a_2 {
    public final androidx.camera.core.n_2 imageReader;
    public final c0.u0_2.a_2 listener;

    public ForwardingImageListener(androidx.camera.core.n_2 imageReader, c0.u0_2.a_2 listener) {
        this.imageReader = imageReader;
        this.listener = listener;
    }

    @Override
    public final void a(c0.u0_2 reader) {
        androidx.camera.core.n_2 imageReader = this.imageReader;
        // A null imageReader throws NullPointerException before the listener is called.
        imageReader.getClass();
        // The listener receives this wrapper's imageReader, not the reader passed in.
        this.listener.a(imageReader);
    }
}
