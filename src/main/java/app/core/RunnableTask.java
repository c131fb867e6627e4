package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import app.camera.NonBlockingImageAnalyzer;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import app.core.ProcessingCaptureSession;

/** Wraps various actions with {@link Runnable} interface. */
public final class RunnableTask implements Runnable {
    public final Object t;
    public final int i;

    public RunnableTask(final int i, final Object t) {
        this.i = i;
        this.t = t;
    }

    /**
     * The value of i picks the action, and t is cast to the type that action expects. An i that
     * does not match the type of t fails with ClassCastException.
     */
    @Override
    public final void run() {
        switch (i) {
            case 0:
                ProcessingCaptureSession.heldSurfaces.remove((androidx.camera.core.impl.DeferrableSurface)t);
                return;
            case 1:{
                final NonBlockingImageAnalyzer that = (NonBlockingImageAnalyzer)t;
                // Clearing postedImage and taking cachedImage both happen under that.analyzerLock,
                // so other code holding that lock never sees one change without the other.
                synchronized (that.analyzerLock) {
                    that.postedImage = null;
                    if (that.cachedImage != null) {
                        final androidx.camera.core.ImageProxy toBeClosedFrame = that.cachedImage;
                        // cachedImage is cleared before onValidImageAvailable is called, so the field
                        // no longer refers to the frame that onValidImageAvailable receives.
                        that.cachedImage = null;
                        that.onValidImageAvailable(toBeClosedFrame);
                    }
                }
                return;
            }
            case 2:
                ((kotlin.jvm.functions.Function0)t).invoke();
                return;
            case 3:
                a0.x1_2.e(t);
                throw null;
            case 4: {
                final LottieTaskListeners that = (LottieTaskListeners)t;
                final com.airbnb.lottie.LottieResult taskResult = that.result;
                // If there is no result holder yet, nothing is delivered.
                if (taskResult == null) {
                    return;
                }
                final Object result = taskResult.getValue();
                // A non-null result goes only to the listeners in that.successListeners. The
                // failure path runs only when the result is null.
                if (result != null) {
                    synchronized (that) {
                        // Listeners are called on a copy of that.successListeners, so a listener that
                        // changes that.successListeners during onResult does not disturb this loop.
                        final ArrayList listeners = new ArrayList(that.successListeners);
                        final Iterator iterator = listeners.iterator();

                        while(iterator.hasNext()) {
                            final com.airbnb.lottie.LottieListener listener = (com.airbnb.lottie.LottieListener)iterator.next();
                            listener.onResult(result);
                        }

                        return;
                    }
                }

                final Throwable exception = taskResult.getException();
                synchronized (that) {
                    final ArrayList failureListeners = new ArrayList(that.failureListeners);
                    // With no failure listeners, the error is logged instead of being dropped
                    // silently.
                    if (failureListeners.isEmpty()) {
                        com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                        return;
                    }

                    final Iterator failureIterator = failureListeners.iterator();
                    while(true) {
                        if (!failureIterator.hasNext()) {
                            return;
                        }
                        final com.airbnb.lottie.LottieListener listener = (com.airbnb.lottie.LottieListener)failureIterator.next();

                        listener.onResult(exception);
                    }
                }
            }
            case 5:
                final yb.m_2 vm = (yb.m_2)t;
                final y.o_2 observer = new y.o_2(6, vm);
                vm.d.b(observer);
                return;
            // Every i other than 0 to 5 lands here.
            default: {
                final YLEcConnectDetailFragment that = (YLEcConnectDetailFragment)t;
                that.isBusy = false;
                return;
            }
        }
    }

}
