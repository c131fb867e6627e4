package app.camera;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Analyzes the newest frame without holding the camera back, as CameraX's non-blocking analysis
 * does (its own class is hidden in its package): while a frame is being analyzed, the newest
 * frame that arrives waits in a cache, and is analyzed once the posted one closes (RunnableTask
 * case 1).
 */
public final class NonBlockingImageAnalyzer extends AbstractImageAnalyzer {
    /** The executor that analyzes the cached frame after a posted one closes. */
    public final Executor w;
    /** The lock that guards the two frames below. */
    public final Object x = new Object();
    /** The newest frame that waits while another is analyzed. */
    public ImageProxy y;
    /** The frame being analyzed. */
    public CacheAnalyzingImageProxy z;

    public NonBlockingImageAnalyzer(Executor backgroundExecutor) {
        this.w = backgroundExecutor;
    }

    @Override
    public ImageProxy b(ImageReaderProxy reader) {
        return reader.acquireLatestImage();
    }

    @Override
    public void d() {
        synchronized (x) {
            if (y != null) {
                y.close();
                y = null;
            }
        }
    }

    @Override
    public void f(ImageProxy image) {
        synchronized (x) {
            if (!v) {
                image.close();
                return;
            }
            if (z != null) {
                // An older frame than the one being analyzed is dropped; a newer one replaces the cache.
                if (image.getImageInfo().getTimestamp() <= z.getImageInfo().getTimestamp()) {
                    image.close();
                } else {
                    if (y != null) {
                        y.close();
                    }
                    y = image;
                }
                return;
            }
            CacheAnalyzingImageProxy posted = new CacheAnalyzingImageProxy(image, this);
            z = posted;
            Futures.addCallback(c(posted), new ImageCloseCallback(posted), CameraXExecutors.directExecutor());
        }
    }

    /**
     * A frame being analyzed: when it closes, its analyzer analyzes the frame cached meanwhile.
     */
    public static final class CacheAnalyzingImageProxy extends ForwardingImageProxy {
        /** The analyzer that posted the frame. */
        public final WeakReference<NonBlockingImageAnalyzer> g;

        public CacheAnalyzingImageProxy(ImageProxy image, NonBlockingImageAnalyzer analyzer) {
            super(image);
            this.g = new WeakReference<>(analyzer);
            addOnImageCloseListener(new CameraHolderCallback(this));
        }
    }
}
