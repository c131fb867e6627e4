/*
 * Analyzer that takes frames strictly in arrival order through acquireNextImage and keeps no
 * cache, so clearCache has nothing to do. Each valid frame is analyzed, and a close callback is
 * attached to the result.
 */
package app.camera;

public final class ImageAnalysisAdapter extends AbstractImageAnalyzer {
    @Override
    public final androidx.camera.core.ImageProxy acquireImage(androidx.camera.core.impl.ImageReaderProxy reader) {
        return reader.acquireNextImage();
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void onValidImageAvailable(androidx.camera.core.ImageProxy image) {
        // The callback runs on the direct executor, that is, on whichever thread completes the
        // analysis future. It closes the image only on failure.
        androidx.camera.core.impl.utils.futures.Futures.addCallback(analyzeImage(image), new ImageCloseCallback(image), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
    }
}
