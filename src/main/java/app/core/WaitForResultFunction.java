package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Second link of a capture chain: when the steps asked for it, waits for the next result. */
public final class WaitForResultFunction implements AsyncFunction<Boolean, Object> {
    private final Camera2CapturePipeline.Pipeline chain;

    /** Link of the chain. */
    public WaitForResultFunction(Camera2CapturePipeline.Pipeline chain) {
        this.chain = chain;
    }

    @Override
    public ListenableFuture<Object> apply(Boolean waitForResult) {
        if (!Boolean.TRUE.equals(waitForResult)) {
            return Futures.immediateFuture(null);
        }
        Camera2CapturePipeline.ResultListener listener = new Camera2CapturePipeline.ResultListener(0L, null);
        chain.cameraControl.addCaptureResultListener(listener);
        return Futures.transform(listener.future, result -> result, chain.executor);
    }
}
