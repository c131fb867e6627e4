package app.camera2;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows a camera's state for a preview and tells whether the preview streams (CameraX keeps its
 * own PreviewStreamStateObserver package-private). {@link MultiTaskRunnable} hands it the states.
 */
public class PreviewStreamObserver {
    /** The camera whose state is followed. */
    public final CameraInfoInternal cameraInfoInternal;
    /** Waits for the preview's next frame. */
    public final AsyncFunction<Void, Void> nextFrame;
    /** The preview's stream state. */
    public final MutableLiveData<PreviewView.StreamState> streamState = new MutableLiveData<>(PreviewView.StreamState.IDLE);
    /** The running wait for the stream to start, or null. */
    public ListenableFuture<Void> flowFuture;
    /** Whether a wait for the stream was started since the camera last closed. */
    public boolean hasStartedPreviewStreamFlow;

    public PreviewStreamObserver(CameraInfoInternal cameraInfo, AsyncFunction<Void, Void> nextFrame) {
        this.cameraInfoInternal = cameraInfo;
        this.nextFrame = nextFrame;
    }

    /** Sets the stream state. */
    public void updatePreviewStreamState(PreviewView.StreamState state) {
        streamState.postValue(state);
    }

    /** Hands the camera's states to an observer while it is active. */
    public static final class Adapter {
        /** Whether states are still handed on. */
        public final AtomicBoolean active = new AtomicBoolean(true);
        /** The observer the states go to. */
        public final PreviewStreamObserver observer;

        public Adapter(PreviewStreamObserver observer) {
            this.observer = observer;
        }
    }

    /** Completes at the camera's next capture result; the callback it adds goes to the list. */
    public static final class CaptureResultWait implements CallbackToFutureAdapter.Resolver<Void> {
        private final CameraInfoInternal cameraInfo;
        private final List<CameraCaptureCallback> callbacks;

        public CaptureResultWait(CameraInfoInternal cameraInfo, List<CameraCaptureCallback> callbacks) {
            this.cameraInfo = cameraInfo;
            this.callbacks = callbacks;
        }

        @Override
        public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
            CameraCaptureCallback callback = new CameraCaptureCallback() {
                @Override
                public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
                    completer.set(null);
                    cameraInfo.removeSessionCaptureCallback(this);
                }
            };
            callbacks.add(callback);
            cameraInfo.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback);
            return "waitForCaptureResult";
        }
    }

    /** Ends a wait for the stream: clears it and, when it failed, removes its capture callbacks. */
    public static final class WaitEnd implements FutureCallback<Void> {
        private final CameraInfoInternal cameraInfo;
        private final PreviewStreamObserver observer;
        private final List<CameraCaptureCallback> callbacks;

        public WaitEnd(CameraInfoInternal cameraInfo, PreviewStreamObserver observer, List<CameraCaptureCallback> callbacks) {
            this.cameraInfo = cameraInfo;
            this.observer = observer;
            this.callbacks = callbacks;
        }

        @Override
        public void onSuccess(Void result) {
            observer.flowFuture = null;
        }

        @Override
        public void onFailure(Throwable t) {
            observer.flowFuture = null;
            for (CameraCaptureCallback callback : callbacks) {
                cameraInfo.removeSessionCaptureCallback(callback);
            }
            callbacks.clear();
        }
    }
}
