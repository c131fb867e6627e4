/*
 * Runs one analysis pass for a single frame and reports the outcome through a future completer. If
 * the owning analyzer is detached, the completer fails and nothing else happens. Otherwise it
 * builds fresh image info from the input frame's metadata, the given transform matrix and a chosen
 * rotation. It wraps the output proxy with that info, applies the crop rect if one is set, passes
 * the result to the analyzer and completes with null. All inputs are captured in the constructor
 * and read once in run().
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

public final class AnalysisRunnable implements Runnable {
    public final AbstractImageAnalyzer abstractAnalyzer;
    public final ImageProxy imageProxy;
    public final Matrix transformMatrix;
    public final ImageProxy outputImageProxy;
    public final Rect cropRect;
    public final ImageAnalysis.Analyzer analyzer;
    public final CallbackToFutureAdapter.Completer completer;

    public AnalysisRunnable(AbstractImageAnalyzer abstractAnalyzer, ImageProxy imageProxy, Matrix transformMatrix,
            ImageProxy outputImageProxy, Rect cropRect, ImageAnalysis.Analyzer analyzer,
            CallbackToFutureAdapter.Completer completer) {
        this.abstractAnalyzer = abstractAnalyzer;
        this.imageProxy = imageProxy;
        this.transformMatrix = transformMatrix;
        this.outputImageProxy = outputImageProxy;
        this.cropRect = cropRect;
        this.analyzer = analyzer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        AbstractImageAnalyzer abstractAnalyzer = this.abstractAnalyzer;
        ImageProxy imageProxy = this.imageProxy;
        Matrix matrix = this.transformMatrix;
        ImageProxy outputImageProxy = this.outputImageProxy;
        Rect rect = this.cropRect;
        ImageAnalysis.Analyzer analyzer = this.analyzer;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // Once detached, the completer fails with OperationCanceledException and the analyzer is
        // never called.
        if (!abstractAnalyzer.isAttached) {
            completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
            return;
        }
        // The tag bundle, timestamp and flash state come from imageProxy, but the pixels handed on
        // come from outputImageProxy, so the two proxies may be different images.
        TagBundle tagBundle = imageProxy.getImageInfo().getTagBundle();
        // When outputImageRotationEnabled is set, 0 is passed in place of relativeRotation.
        ImageInfo imageInfo = ImmutableImageInfo.create(tagBundle, imageProxy.getImageInfo().getTimestamp(), abstractAnalyzer.outputImageRotationEnabled ? 0 : abstractAnalyzer.relativeRotation, matrix, imageProxy.getImageInfo().getFlashState());
        SettableImageProxy settableImage = new SettableImageProxy(outputImageProxy, null, imageInfo);
        // Rect.isEmpty() is true when right <= left or bottom <= top, as for new Rect(). In that
        // case the wrapped proxy keeps its own crop rect.
        if (!rect.isEmpty()) {
            settableImage.setCropRect(rect);
        }
        // If analyze throws, the completer.set(null) call below is never reached.
        analyzer.analyze(settableImage);
        completer.set(null);
    }
}
