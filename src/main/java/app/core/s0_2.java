package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

/** First link of a capture chain: the steps before the capture, on the result waited for. */
public final class s0_2 implements AsyncFunction<TotalCaptureResult, Boolean> {
    private final p0_2.c_2 chain;

    /** Link of the chain for the flash mode. */
    public s0_2(p0_2.c_2 chain, int flashMode) {
        this.chain = chain;
    }

    @Override
    public ListenableFuture<Boolean> apply(TotalCaptureResult result) {
        return chain.h.a(result);
    }
}
