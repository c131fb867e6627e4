package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

/** First link of a capture chain: the steps before the capture, on the result waited for. */
public final class PreCaptureFunction implements AsyncFunction<TotalCaptureResult, Boolean> {
    private final Camera2CapturePipeline.Pipeline chain;

    /** Link of the chain for the flash mode. */
    public PreCaptureFunction(Camera2CapturePipeline.Pipeline chain, int flashMode) {
        this.chain = chain;
    }

    @Override
    public ListenableFuture<Boolean> apply(TotalCaptureResult result) {
        return chain.combinedTask.preCapture(result);
    }
}
