package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A capture session with its repository, executor and state callback.
 * (camera-camera2's SynchronizedCaptureSessionBaseImpl is package-private.)
 */
public class SynchronizedCaptureSessionBaseImpl implements SynchronizedCaptureSession {
    /** The repository of the camera's sessions. */
    public final CaptureSessionRepository captureSessionRepository;
    /** Executor of the session's callbacks. */
    public final Executor executor;
    /** The callback told of the session's state; set when the session is opened. */
    public SynchronizedCaptureSession.StateCallback stateCallback;
    /** The camera2 session once configured. */
    public CameraCaptureSession captureSession;
    /** Completes the future of {@link #openCaptureSession} when the session is configured. */
    public CallbackToFutureAdapter.Completer<Void> openCompleter;
    private boolean finished;

    /** Session kept in repository whose callbacks run on executor. */
    public SynchronizedCaptureSessionBaseImpl(CaptureSessionRepository repository, Executor executor) {
        captureSessionRepository = repository;
        this.executor = executor;
    }

    /** The session has finished: it takes no more requests. */
    public void onSessionFinished(SynchronizedCaptureSession session) {
        finished = true;
    }

    /** Opens the session on device with configuration; the future completes once it is configured. */
    public ListenableFuture<Void> openCaptureSession(CameraDevice device, SessionConfigurationCompat configuration, List<DeferrableSurface> surfaces) {
        synchronized (captureSessionRepository.lock) {
            captureSessionRepository.captureSessions.add(this);
        }
        return CallbackToFutureAdapter.getFuture(completer -> {
            openCompleter = completer;
            CameraDeviceCompat.toCameraDeviceCompat(device).createCaptureSession(configuration);
            return "openCaptureSession";
        });
    }
}
