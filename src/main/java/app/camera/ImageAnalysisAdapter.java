package app.camera;

public final class ImageAnalysisAdapter extends androidx.camera.core.f_2 {
    @Override
    public final androidx.camera.core.j_2 b(c0.u0_2 reader) {
        return reader.g();
    }

    @Override
    public final void d() {
    }

    @Override
    public final void f(androidx.camera.core.j_2 image) {
        // ImageCloseCallback closes the image only on the failure path. On success the image is
        // left open here.
        f0.g.a(c(image), new ImageCloseCallback(image), cl.o_2.p());
    }
}
