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
    public final Executor backgroundExecutor;
    /** The lock that guards the two frames below. */
    public final Object analyzerLock = new Object();
    /** The newest frame that waits while another is analyzed. */
    public ImageProxy cachedImage;
    /** The frame being analyzed. */
    public CacheAnalyzingImageProxy postedImage;

    public NonBlockingImageAnalyzer(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    @Override
    public ImageProxy acquireImage(ImageReaderProxy reader) {
        return reader.acquireLatestImage();
    }

    @Override
    public void clearCache() {
        synchronized (analyzerLock) {
            if (cachedImage != null) {
                cachedImage.close();
                cachedImage = null;
            }
        }
    }

    @Override
    public void onValidImageAvailable(ImageProxy image) {
        synchronized (analyzerLock) {
            if (!isAttached) {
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
            Futures.addCallback(analyzeImage(posted), new ImageCloseCallback(posted), CameraXExecutors.directExecutor());
        }
    }

    /**
     * A frame being analyzed: when it closes, its analyzer analyzes the frame cached meanwhile.
     */
    public static final class CacheAnalyzingImageProxy extends ForwardingImageProxy {
        /** The analyzer that posted the frame. */
        public final WeakReference<NonBlockingImageAnalyzer> analyzerRef;

        public CacheAnalyzingImageProxy(ImageProxy image, NonBlockingImageAnalyzer analyzer) {
            super(image);
            this.analyzerRef = new WeakReference<>(analyzer);
            addOnImageCloseListener(new CameraHolderCallback(this));
        }
    }
}
