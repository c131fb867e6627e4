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
 * frame that arrives waits in a cache, and is analyzed once the posted one closes.
 */
public final class NonBlockingImageAnalyzer extends AbstractImageAnalyzer {
    /** The executor that analyzes the cached frame after a posted one closes. */
    public final Executor w;
    private final Object lock = new Object();
    private ImageProxy cachedImage;
    private CacheAnalyzingImageProxy postedImage;

    public NonBlockingImageAnalyzer(Executor backgroundExecutor) {
        this.w = backgroundExecutor;
    }

    @Override
    public ImageProxy b(ImageReaderProxy reader) {
        return reader.acquireLatestImage();
    }

    @Override
    public void d() {
        synchronized (lock) {
            if (cachedImage != null) {
                cachedImage.close();
                cachedImage = null;
            }
        }
    }

    @Override
    public void f(ImageProxy image) {
        synchronized (lock) {
            if (!v) {
                image.close();
                return;
            }
            if (postedImage != null) {
                // An older frame than the one being analyzed is dropped; a newer one replaces the cache.
                if (image.getImageInfo().getTimestamp() <= postedImage.getImageInfo().getTimestamp()) {
                    image.close();
                } else {
                    if (cachedImage != null) {
                        cachedImage.close();
                    }
                    cachedImage = image;
                }
                return;
            }
            CacheAnalyzingImageProxy posted = new CacheAnalyzingImageProxy(image, this);
            postedImage = posted;
            Futures.addCallback(c(posted), new ImageCloseCallback(posted), CameraXExecutors.directExecutor());
        }
    }

    /** Analyzes the cached frame, if any, now that the posted one has closed. */
    public void analyzeCachedImage() {
        synchronized (lock) {
            postedImage = null;
            if (cachedImage != null) {
                ImageProxy image = cachedImage;
                cachedImage = null;
                f(image);
            }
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
