package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Last link of a capture chain: hands over the capture configurations to submit. */
public final class u0_2 implements AsyncFunction<Object, List> {
    private final List outputs;

    /** Link of the chain submitting outputs with the flash mode. */
    public u0_2(p0_2.c_2 chain, List outputs, int flashMode) {
        this.outputs = outputs;
    }

    @Override
    public ListenableFuture<List> apply(Object input) {
        return Futures.immediateFuture(outputs);
    }
}
