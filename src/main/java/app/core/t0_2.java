package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Second link of a capture chain: when the steps asked for it, waits for the next result. */
public final class t0_2 implements AsyncFunction<Boolean, Object> {
    private final p0_2.c_2 chain;

    /** Link of the chain. */
    public t0_2(p0_2.c_2 chain) {
        this.chain = chain;
    }

    @Override
    public ListenableFuture<Object> apply(Boolean waitForResult) {
        if (!Boolean.TRUE.equals(waitForResult)) {
            return Futures.immediateFuture(null);
        }
        p0_2.e_2 listener = new p0_2.e_2(0L, null);
        chain.c.e(listener);
        return Futures.transform(listener.b, result -> result, chain.b);
    }
}
