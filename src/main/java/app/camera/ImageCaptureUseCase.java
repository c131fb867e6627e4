package app.camera;

import android.util.Size;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The still-capture use case whose capture pipeline {@link ImageCaptureTask} rebuilds after a
 * session error, with the queue of capture requests that the rebuild keeps (CameraX 1.5 keeps its
 * own pipeline and request queue private).
 */
public class ImageCaptureUseCase {
    /** The camera the use case is bound to. */
    private final String boundCameraId;
    /** Takes the picture of a request; its future completes once the picture is delivered. */
    private final Function<Request, ListenableFuture<?>> captor;
    /** Told that the session config changed, so the camera session must be reset. */
    private final Runnable resetListener;
    /** The session config the camera runs the use case with, or null before a pipeline is built. */
    public SessionConfig sessionConfig;
    /** The request queue of the current pipeline, or null while there is none. */
    public RequestQueue requestQueue;
    /** The builder of the current pipeline's session config. */
    public SessionConfig.Builder sessionConfigBuilder;

    public ImageCaptureUseCase(String boundCameraId, Function<Request, ListenableFuture<?>> captor,
            Runnable resetListener) {
        this.boundCameraId = boundCameraId;
        this.captor = captor;
        this.resetListener = resetListener;
    }

    /** Drops the current pipeline and its request queue. */
    public void clearPipeline() {
        requestQueue = null;
    }

    /** Whether {@code cameraId} is the camera the use case is bound to. */
    public boolean isCurrentCamera(String cameraId) {
        return boundCameraId.equals(cameraId);
    }

    /** Builds a pipeline with an empty request queue; returns the builder of its session config. */
    public SessionConfig.Builder createPipeline(String cameraId, UseCaseConfig<?> config, Size size) {
        requestQueue = new RequestQueue(captor);
        return SessionConfig.Builder.createFrom(config, size);
    }

    /** Runs the use case with {@code config} from now on. */
    public void updateSessionConfig(SessionConfig config) {
        sessionConfig = config;
    }

    /** Tells the listener that the camera session must be reset. */
    public void notifyReset() {
        resetListener.run();
    }

    /** A request for one picture; the app's requests extend it. */
    public static class Request {
    }

    /** Capture requests taken one at a time, in the order they were offered. */
    public static final class RequestQueue {
        /** The requests that wait. */
        public final Deque<Request> pendingRequests = new ArrayDeque<>();
        /** The request being taken, or null. */
        public Request currentRequest;
        /** The future of the request being taken, or null. */
        public ListenableFuture<?> currentRequestFuture;
        /** The lock that guards the queue. */
        public final Object lock = new Object();
        private final Function<Request, ListenableFuture<?>> captor;

        RequestQueue(Function<Request, ListenableFuture<?>> captor) {
            this.captor = captor;
        }

        /** Starts taking the next waiting request when none is being taken. */
        public void issueNextRequest() {
            synchronized (lock) {
                if (currentRequest != null || pendingRequests.isEmpty()) {
                    return;
                }
                currentRequest = pendingRequests.poll();
                ListenableFuture<?> future = captor.apply(currentRequest);
                currentRequestFuture = future;
                Futures.addCallback(future, new FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        finish(future);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        finish(future);
                    }
                }, CameraXExecutors.directExecutor());
            }
        }

        private void finish(ListenableFuture<?> future) {
            synchronized (lock) {
                if (currentRequestFuture != future) {
                    return;
                }
                currentRequest = null;
                currentRequestFuture = null;
            }
            issueNextRequest();
        }
    }
}
