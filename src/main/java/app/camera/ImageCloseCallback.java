package app.camera;

/**
 * Only failure closes the image. The success result is ignored, and the image stays open.
 */
public final class ImageCloseCallback implements f0.c_2 {
    public final androidx.camera.core.j_2 image;

    public ImageCloseCallback(androidx.camera.core.j_2 image) {
        this.image = image;
    }

    @Override
    public final void a(Throwable th) {
        this.image.close();
    }

    @Override
    public final void c(Object obj) {
        Void result = (Void) obj;
    }
}
