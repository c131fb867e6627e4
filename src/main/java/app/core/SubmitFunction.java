package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Last link of a capture chain: hands over the capture configurations to submit. */
public final class SubmitFunction implements AsyncFunction<Object, List> {
    private final List outputs;

    /** Link of the chain submitting outputs with the flash mode. */
    public SubmitFunction(Camera2CapturePipeline.Pipeline chain, List outputs, int flashMode) {
        this.outputs = outputs;
    }

    @Override
    public ListenableFuture<List> apply(Object input) {
        return Futures.immediateFuture(outputs);
    }
}
