package app.camera2;

import androidx.camera.core.m_2$b;

import c0.d1_2;
import c0.u0_2;
import c0.y0_2;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

import java.util.ArrayList;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import app.core.p1_2;

// Runs one of several small tasks, chosen by action.
public final class MultiTaskRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        Object argument = this.argument;
        // Cases match by value, so default's position is irrelevant: action 2 and any unlisted
        // value reach the SFMC handler.
        switch (action) {
            case 0:
                ((CaptureSessionCompat.CaptureSessionStateCallback) target).getClass();
                throw null;
            case 1:
                m_2$b imageReaderCallback = (m_2$b) target;
                ((u0_2.a_2) argument).a(imageReaderCallback.this$0);
                return;
            default:
                WhenReadyHandler.a((WhenReadyHandler) target, (SFMCSdk) argument);
                return;
            case 3:
                y0_2.a_2 observerWrapper = (y0_2.a_2) target;
                y0_2.b_2 result = (y0_2.b_2) argument;
                // While observerWrapper.d reads false, the result is ignored entirely, errors
                // included.
                if (observerWrapper.d.get()) {
                    Throwable error = result.b;
                    // A null error counts as success, and result.a is then read as the camera
                    // state.
                    boolean succeeded = error == null;
                    n0.k.f_2 idleState = n0.k.f_2.IDLE;
                    d1_2 observer = observerWrapper.e;
                    if (succeeded) {
                        if (!(error == null)) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        n0.f_2 streamObserver = (n0.f_2) observer;
                        streamObserver.getClass();
                        c0.w_2.a_2 state = (c0.w_2.a_2) result.a;
                        c0.w_2.a_2 closing = c0.w_2.a_2.CLOSING;
                        // Closing, closed, releasing or released sets IDLE. When f is set, it also
                        // clears f and cancels e with cancel(false), which does not interrupt a
                        // running task.
                        if (state == closing || state == c0.w_2.a_2.CLOSED || state == c0.w_2.a_2.RELEASING || state == c0.w_2.a_2.RELEASED) {
                            streamObserver.a(idleState);
                            if (streamObserver.f) {
                                streamObserver.f = false;
                                Future future = streamObserver.e;
                                if (future != null) {
                                    future.cancel(false);
                                    streamObserver.e = null;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        c0.w_2.a_2 opening = c0.w_2.a_2.OPENING;
                        // Opening, open or pending-open starts a chain only while f is false, so
                        // repeated open states do not stack chains. f is set once e holds the new
                        // future.
                        if ((state == opening || state == c0.w_2.a_2.OPEN || state == c0.w_2.a_2.PENDING_OPEN) && !streamObserver.f) {
                            streamObserver.a(idleState);
                            ArrayList list = new ArrayList<>();
                            c0.v_2 cameraInfo = streamObserver.a;
                            // e is assigned the f0.g.h result before it is passed to f0.g.a, so a
                            // later close or error can cancel it.
                            f0.g.a(streamObserver.e = f0.g.h(f0.d_2.b(r3.b_2.a(new n0.b_2(cameraInfo, streamObserver, list)))
                                    .d(new n0.c_2(streamObserver), cl.o_2.p()), new p1_2(3, streamObserver), cl.o_2.p()),
                                    new n0.d_2(cameraInfo, streamObserver, list), cl.o_2.p());
                            streamObserver.f = true;
                            return;
                        }
                        return;
                    }
                    // On failure, any pending e is cancelled without interrupting and cleared,
                    // then the state goes to IDLE; f is not touched on this path.
                    error.getClass();
                    n0.f_2 failedObserver = (n0.f_2) observer;
                    Future pendingFuture = failedObserver.e;
                    if (pendingFuture != null) {
                        pendingFuture.cancel(false);
                        failedObserver.e = null;
                    }
                    failedObserver.a(idleState);
                    return;
                }
                return;
            case 4:
                h5.l_2 violation = (h5.l_2) argument;
                h5.b_2.b_3 policy = h5.b_2.a;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation passed as argument is thrown out of run().
                throw violation;
            case 5:
                ((i6.a_2.a_3) target).getClass();
                int count = i6.a_2.k;
                throw null;
            case 6:
                Runnable runnable = (Runnable) target;
                androidx.room.c0_2 executor = (androidx.room.c0_2) argument;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
        }
    }
}
