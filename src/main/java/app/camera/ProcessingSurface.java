package app.camera;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.k$a;

/**
 * Frames from its own reader are filtered by tag and then passed to output. The surface comes from
 * sourceProcessor.
 */
public final class ProcessingSurface extends c0.g0_2 {
    public final androidx.camera.core.k imageReader;
    public boolean isReleased;
    public final k$a readerCallback;
    public final Object lock = new Object();
    public final c0.d0_2 output;
    public final c0.e0_2 provider;
    public final c0.g0_2 sourceProcessor;
    public final Surface surface;
    public final String tagBundleKey;

    public ProcessingSurface(int width, int height, int format, Handler handler, c0.e0_2.a_2 provider, c0.d0_2 output,
            y1_2 sourceProcessor, String tagBundleKey) {
        super(format, new Size(width, height));
        ImageReaderListener imageReaderListener = new ImageReaderListener(this);
        this.isReleased = false;
        Size size = new Size(width, height);
        e0.b_2 listenerExecutor = new e0.b_2(handler);
        androidx.camera.core.k reader = new androidx.camera.core.k(width, height, format, 2);
        this.imageReader = reader;
        // The listener runs on the handler's executor and calls processImage under lock.
        reader.e(imageReaderListener, listenerExecutor);
        this.surface = reader.getSurface();
        this.readerCallback = reader.b;
        this.output = output;
        output.d(size);
        this.provider = provider;
        this.sourceProcessor = sourceProcessor;
        this.tagBundleKey = tagBundleKey;
        // When sourceProcessor.c() resolves, SurfaceOutputListener hands the surface to output.
        f0.g.a(sourceProcessor.c(), new SurfaceOutputListener(this), cl.o_2.p());
        d().a(new l1_2(0, this), cl.o_2.p());
    }

    @Override
    public final uf.a_2<Surface> g() {
        // The surface returned here is derived from sourceProcessor.c(), not from the reader's own
        // surface.
        f0.d_2 future = f0.d_2.b(this.sourceProcessor.c());
        u.n0_2 transform = new u.n0_2(2, this);
        e0.a_2 executor = cl.o_2.p();
        return f0.g.h(future, transform, executor);
    }

    public final void processImage(c0.u0_2 reader) {
        // Once released, frames are no longer acquired from the reader.
        if (!this.isReleased) {
            androidx.camera.core.j_2 image = null;
            try {
                image = reader.g();
            } catch (IllegalStateException e) {
                d1_2.a(6, "ProcessingSurfaceTextur");
            }
            if (image != null) {
                x0_2 imageInfo = image.A0();
                // A frame with no info is closed and dropped.
                if (imageInfo == null) {
                    image.close();
                    return;
                }
                c0.t1_2 tagBundle = imageInfo.a();
                String key = this.tagBundleKey;
                Integer tagValue = (Integer) tagBundle.a(key);
                // A frame without a value under tagBundleKey is closed and dropped.
                if (tagValue == null) {
                    image.close();
                    return;
                }
                this.provider.getId();
                // Only tag value 0 is forwarded. Any other value is logged at level 5 and closed.
                if (tagValue.intValue() != 0) {
                    d1_2.a(5, "ProcessingSurfaceTextur");
                    image.close();
                    return;
                }
                c0.o1_2 wrapper = new c0.o1_2(image, key);
                androidx.camera.core.j_2 wrappedImage = wrapper.b;
                // e() runs before output.b, and b() runs after the close. If e() throws
                // c0.g0_2.a_2, the frame is closed without reaching output.
                try {
                    e();
                    this.output.b(wrapper);
                    wrappedImage.close();
                    b();
                } catch (c0.g0_2.a_2 closedException) {
                    d1_2.a(3, "ProcessingSurfaceTextur");
                    wrappedImage.close();
                }
            }
        }
    }
}
