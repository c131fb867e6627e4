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
public class s2_2 implements n2_2 {
    /** The repository of the camera's sessions. */
    public final v1_2 b;
    /** Executor of the session's callbacks. */
    public final Executor c;
    /** The callback told of the session's state; set when the session is opened. */
    public n2_2.a_2 e;
    /** The camera2 session once configured. */
    public CameraCaptureSession captureSession;
    /** Completes the future of {@link #d} when the session is configured. */
    public CallbackToFutureAdapter.Completer<Void> openCompleter;
    private boolean finished;

    /** Session kept in repository whose callbacks run on executor. */
    public s2_2(v1_2 repository, Executor executor) {
        b = repository;
        c = executor;
    }

    /** The session has finished: it takes no more requests. */
    public void q(n2_2 session) {
        finished = true;
    }

    /** Opens the session on device with configuration; the future completes once it is configured. */
    public ListenableFuture<Void> d(CameraDevice device, SessionConfigurationCompat configuration, List<DeferrableSurface> surfaces) {
        synchronized (b.b) {
            b.c.add(this);
        }
        return CallbackToFutureAdapter.getFuture(completer -> {
            openCompleter = completer;
            CameraDeviceCompat.toCameraDeviceCompat(device).createCaptureSession(configuration);
            return "openCaptureSession";
        });
    }
}
