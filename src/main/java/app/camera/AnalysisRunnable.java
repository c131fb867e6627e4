package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Runs one analysis pass and settles the completer exactly once on each path that returns
 * normally.
 */
public final class AnalysisRunnable implements Runnable {
    public final androidx.camera.core.f_2 abstractAnalyzer;
    public final androidx.camera.core.j_2 imageProxy;
    public final Matrix transformMatrix;
    public final androidx.camera.core.j_2 outputImageProxy;
    public final Rect cropRect;
    public final androidx.camera.core.e_2.a_2 analyzer;
    public final r3.b_2.a_2 completer;

    public AnalysisRunnable(androidx.camera.core.f_2 abstractAnalyzer, androidx.camera.core.j_2 imageProxy, Matrix transformMatrix,
            androidx.camera.core.j_2 outputImageProxy, Rect cropRect, androidx.camera.core.e_2.a_2 analyzer,
            r3.b_2.a_2 completer) {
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
        androidx.camera.core.f_2 abstractAnalyzer = this.abstractAnalyzer;
        androidx.camera.core.j_2 imageProxy = this.imageProxy;
        Matrix matrix = this.transformMatrix;
        androidx.camera.core.j_2 outputImageProxy = this.outputImageProxy;
        Rect rect = this.cropRect;
        androidx.camera.core.e_2.a_2 analyzer = this.analyzer;
        r3.b_2.a_2 completer = this.completer;
        // Once detached, the completer fails with k4.k and the analyzer is never called.
        if (!abstractAnalyzer.v) {
            completer.b(new k4.k("ImageAnalysis is detached"));
            return;
        }
        c0.t1_2 tagBundle = imageProxy.A0().a();
        // When h is set, 0 is passed in place of e.
        g imageInfo = new g(tagBundle, imageProxy.A0().d(), abstractAnalyzer.h ? 0 : abstractAnalyzer.e, matrix);
        q1_2 settableImage = new q1_2(outputImageProxy, null, imageInfo);
        // An empty crop rect leaves the image's crop untouched.
        if (!rect.isEmpty()) {
            settableImage.b(rect);
        }
        analyzer.analyze(settableImage);
        // The completer completes only after analyze returns. An exception from analyze leaves it
        // unsettled.
        completer.a(null);
    }
}
