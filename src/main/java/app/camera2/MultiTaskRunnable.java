package app.camera2;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.room.TransactionExecutor;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

import java.util.ArrayList;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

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
                ImageReaderCallback imageReaderCallback = (ImageReaderCallback) target;
                ((ImageReaderProxy.OnImageAvailableListener) argument).onImageAvailable(imageReaderCallback.reader);
                return;
            default:
                ((WhenReadyHandler) target).ready((SFMCSdk) argument);
                return;
            case 3:
                PreviewStreamObserver.Adapter observerWrapper = (PreviewStreamObserver.Adapter) target;
                LiveDataObservable.Result result = (LiveDataObservable.Result) argument;
                // While observerWrapper.active reads false, the result is ignored entirely, errors
                // included.
                if (observerWrapper.active.get()) {
                    Throwable error = result.getError();
                    // A null error counts as success, and the result value is then read as the camera
                    // state.
                    boolean succeeded = error == null;
                    PreviewView.StreamState idleState = PreviewView.StreamState.IDLE;
                    PreviewStreamObserver observer = observerWrapper.observer;
                    if (succeeded) {
                        if (!(error == null)) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        observer.getClass();
                        CameraInternal.State state = (CameraInternal.State) result.getValue();
                        CameraInternal.State closing = CameraInternal.State.CLOSING;
                        // Closing, closed, releasing or released sets IDLE. When hasStartedPreviewStreamFlow
                        // is set, it also clears it and cancels flowFuture with cancel(false), which does not
                        // interrupt a running task.
                        if (state == closing || state == CameraInternal.State.CLOSED || state == CameraInternal.State.RELEASING || state == CameraInternal.State.RELEASED) {
                            observer.updatePreviewStreamState(idleState);
                            if (observer.hasStartedPreviewStreamFlow) {
                                observer.hasStartedPreviewStreamFlow = false;
                                Future future = observer.flowFuture;
                                if (future != null) {
                                    future.cancel(false);
                                    observer.flowFuture = null;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        CameraInternal.State opening = CameraInternal.State.OPENING;
                        // Opening, open or pending-open starts a chain only while hasStartedPreviewStreamFlow
                        // is false, so repeated open states do not stack chains. It is set once flowFuture
                        // holds the new future.
                        if ((state == opening || state == CameraInternal.State.OPEN || state == CameraInternal.State.PENDING_OPEN) && !observer.hasStartedPreviewStreamFlow) {
                            observer.updatePreviewStreamState(idleState);
                            ArrayList callbacks = new ArrayList<>();
                            CameraInfoInternal cameraInfo = observer.cameraInfoInternal;
                            // flowFuture is assigned the transform result before it is passed to addCallback, so a
                            // later close or error can cancel it.
                            Futures.addCallback(observer.flowFuture = Futures.transform(FutureChain.from(CallbackToFutureAdapter.getFuture(new PreviewStreamObserver.CaptureResultWait(cameraInfo, callbacks)))
                                    .transformAsync(observer.nextFrame, CameraXExecutors.directExecutor()), v -> { observer.updatePreviewStreamState(PreviewView.StreamState.STREAMING); return null; }, CameraXExecutors.directExecutor()),
                                    new PreviewStreamObserver.WaitEnd(cameraInfo, observer, callbacks), CameraXExecutors.directExecutor());
                            observer.hasStartedPreviewStreamFlow = true;
                            return;
                        }
                        return;
                    }
                    // On failure, any pending flowFuture is cancelled without interrupting and cleared,
                    // then the state goes to IDLE; hasStartedPreviewStreamFlow is not touched on this path.
                    error.getClass();
                    Future pendingFuture = observer.flowFuture;
                    if (pendingFuture != null) {
                        pendingFuture.cancel(false);
                        observer.flowFuture = null;
                    }
                    observer.updatePreviewStreamState(idleState);
                    return;
                }
                return;
            case 4:
                Violation violation = (Violation) argument;
                FragmentStrictMode.Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation passed as argument is thrown out of run().
                throw violation;
            case 5:
                ((i6.a_2.a_3) target).getClass();
                int count = i6.a_2.k;
                throw null;
            case 6:
                Runnable runnable = (Runnable) target;
                TransactionExecutor executor = (TransactionExecutor) argument;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
        }
    }
}
