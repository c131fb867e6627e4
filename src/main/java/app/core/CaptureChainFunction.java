package app.core;

import java.util.List;
import java.util.Objects;

import androidx.camera.camera2.internal.compat.workaround.OverrideAeModeForStillCapture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import app.core.p0_2;
import app.core.r;
import app.core.s0_2;
import app.core.t0_2;
import app.core.u0_2;
import app.core.v0_2;

/**
 * Each apply builds a new chain from the current state of the owner's pipeline, so no steps are
 * shared between calls.
 */
public final class CaptureChainFunction implements AsyncFunction {
    public final List outputs;
    public final r owner;
    public final int mode;
    public final int index;
    public final int flag;

    public CaptureChainFunction(final r session, final List outputs, final int mode, final int index, final int flag) {
        this.owner = session;
        this.outputs = outputs;
        this.mode = mode;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        final p0_2 pipeline = this.owner.n;
        final OverrideAeModeForStillCapture processorState = new OverrideAeModeForStillCapture(pipeline.c);
        final p0_2.c_2 chain = new p0_2.c_2(pipeline.f, pipeline.d, pipeline.a, pipeline.e, processorState);

        // Only mode 0 adds the b_2 step, and it is added ahead of the others.
        if (this.mode == 0) {
            chain.g_4.add(new p0_2.b_2(pipeline.a));
        }

        // f_2 is used when pipeline.f is 3, when flag is 1, or when pipeline.b.a is set. In every
        // other case a_2 is used with the same processorState passed to the chain.
        boolean flagged = pipeline.f == 3 || flag == 1;
        if (pipeline.b.a) {
            flagged = true;
        }

        if (flagged) {
            chain.g_4.add(new p0_2.f_2(pipeline.a, this.index, pipeline.d));
        } else {
            chain.g_4.add(new p0_2.a_2(pipeline.a, this.index, processorState));
        }

        ListenableFuture captureMessage = Futures.immediateFuture(null);
        if (!chain.g_4.isEmpty()) {
            // When h.b() holds, an e_2 built with 0L is registered on chain.c and its future b is
            // awaited. Otherwise the chain starts from an already completed null.
            if (chain.h.b()) {
                final p0_2.e_2 timeoutFuture = new p0_2.e_2(0L, null);
                chain.c.e(timeoutFuture);
                captureMessage = timeoutFuture.b;
            } else {
                captureMessage = Futures.immediateFuture(null);
            }

            // s_2 runs before t_2, and both run on chain.b.
            captureMessage = FutureChain.from(captureMessage).transformAsync(new s0_2(chain, this.index), chain.b).transformAsync(new t0_2(chain), chain.b);
        }
        final FutureChain result = FutureChain.from(captureMessage).transformAsync(new u0_2(chain, this.outputs, this.index), chain.b);
        final p0_2.d_2 finalCallback = chain.h;
        // A null h fails here, before any callback is attached.
        Objects.requireNonNull(finalCallback);

        result.addListener(new v0_2(0, finalCallback), chain.b);
        return Futures.nonCancellationPropagating(result);
    }
}
