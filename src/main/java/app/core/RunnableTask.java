package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import app.camera.NonBlockingImageAnalyzer;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import app.core.ProcessingCaptureSession;

/** Wraps various actions with {@link Runnable} interface. */
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int action;

    public RunnableTask(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * The value of action picks the case, and target is cast to the type that case expects. An
     * action that does not match the type of target fails with ClassCastException.
     */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                ProcessingCaptureSession.heldSurfaces.remove((androidx.camera.core.impl.DeferrableSurface)target);
                return;
            case 1:{
                final NonBlockingImageAnalyzer analyzer = (NonBlockingImageAnalyzer)target;
                // Clearing postedImage and taking cachedImage both happen under
                // analyzer.analyzerLock, so other code holding that lock never sees one change
                // without the other.
                synchronized (analyzer.analyzerLock) {
                    analyzer.postedImage = null;
                    if (analyzer.cachedImage != null) {
                        final androidx.camera.core.ImageProxy toBeClosedFrame = analyzer.cachedImage;
                        // cachedImage is cleared before onValidImageAvailable is called, so the field
                        // no longer refers to the frame that onValidImageAvailable receives.
                        analyzer.cachedImage = null;
                        analyzer.onValidImageAvailable(toBeClosedFrame);
                    }
                }
                return;
            }
            case 2:
                ((kotlin.jvm.functions.Function0)target).invoke();
                return;
            case 3:
                a0.x1_2.e(target);
                throw null;
            case 4: {
                final LottieTaskListeners task = (LottieTaskListeners)target;
                final com.airbnb.lottie.LottieResult taskResult = task.result;
                // If there is no result holder yet, nothing is delivered.
                if (taskResult == null) {
                    return;
                }
                final Object result = taskResult.getValue();
                // A non-null result goes only to the listeners in task.successListeners. The
                // failure path runs only when the result is null.
                if (result != null) {
                    synchronized (task) {
                        // Listeners are called on a copy of task.successListeners, so a listener that
                        // changes task.successListeners during onResult does not disturb this loop.
                        final ArrayList listeners = new ArrayList(task.successListeners);
                        final Iterator iterator = listeners.iterator();

                        while(iterator.hasNext()) {
                            final com.airbnb.lottie.LottieListener listener = (com.airbnb.lottie.LottieListener)iterator.next();
                            listener.onResult(result);
                        }

                        return;
                    }
                }

                final Throwable exception = taskResult.getException();
                synchronized (task) {
                    final ArrayList failureListeners = new ArrayList(task.failureListeners);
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
                final yb.m_2 vm = (yb.m_2)target;
                final y.o_2 observer = new y.o_2(6, vm);
                vm.d.b(observer);
                return;
            // Every action other than 0 to 5 lands here.
            default: {
                final YLEcConnectDetailFragment fragment = (YLEcConnectDetailFragment)target;
                fragment.isBusy = false;
                return;
            }
        }
    }

}
