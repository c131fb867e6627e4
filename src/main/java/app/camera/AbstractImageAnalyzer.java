package app.camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Hands the frames of the camera's image reader to the app's analyzer on the analyzer's executor,
 * as CameraX's image analysis does (its own base class is hidden in its package).
 */
public abstract class AbstractImageAnalyzer implements ImageReaderProxy.OnImageAvailableListener {
    /** Whether the analysis is attached to a camera; a detached one analyzes nothing. */
    public volatile boolean isAttached;
    /** The frames' rotation relative to the display, in degrees. */
    public volatile int relativeRotation;
    /** Whether frames are rotated upright before analysis, so their rotation is then 0. */
    public volatile boolean outputImageRotationEnabled;
    /** Executor the analyzer runs on. */
    public volatile Executor executor;
    /** The app's analyzer. */
    public volatile ImageAnalysis.Analyzer analyzer;

    /** Takes the frame to analyze from the reader, or null. */
    public abstract ImageProxy acquireImage(ImageReaderProxy reader);

    /** Drops a frame kept for later analysis. */
    public abstract void clearCache();

    /** Analyzes a frame taken from the reader. */
    public abstract void onValidImageAvailable(ImageProxy image);

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        ImageProxy image = acquireImage(reader);
        if (image != null) {
            onValidImageAvailable(image);
        }
    }

    /** Runs the analyzer on the frame; the future completes once it returns. */
    public ListenableFuture<Void> analyzeImage(ImageProxy image) {
        Executor executor = this.executor;
        ImageAnalysis.Analyzer analyzer = this.analyzer;
        if (executor == null || analyzer == null || !isAttached) {
            return Futures.immediateFailedFuture(new OperationCanceledException("No analyzer or executor currently set."));
        }
        return CallbackToFutureAdapter.getFuture(completer -> {
            executor.execute(new AnalysisRunnable(this, image, image.getImageInfo().getSensorToBufferTransformMatrix(), image,
                    image.getCropRect(), analyzer, completer));
            return "analyzeImage";
        });
    }
}
