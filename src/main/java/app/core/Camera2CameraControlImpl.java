package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.Quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Camera control as the capture runnables use it: its still-capture pipeline, its focus control,
 * session updates and the listeners of capture results. (camera-camera2's Camera2CameraControlImpl
 * keeps these members private.)
 */
public class Camera2CameraControlImpl {
    /** Listens to capture results; true once it has what it waited for. */
    public interface CaptureResultListener {
        /** Hands over one capture result. */
        boolean onCaptureResult(TotalCaptureResult result);
    }

    /** Focus control: the listener it keeps on the session's results. */
    public static final class FocusControl {
        /** Listener of the session's results for focus. */
        public final CaptureResultListener sessionResultListener = result -> false;
    }

    /** The still-capture pipeline. */
    public final Camera2CapturePipeline capturePipeline;
    /** The focus control. */
    public final FocusControl focusControl = new FocusControl();
    /** Listeners added by {@link #addCaptureResultListener}, each dropped once it answers true. */
    public final List<CaptureResultListener> listeners = new CopyOnWriteArrayList<>();
    private long sessionUpdateId;

    /** Control of a camera with the given quirks whose work runs on executor. */
    public Camera2CameraControlImpl(Executor executor, Quirks quirks, int templateType) {
        capturePipeline = new Camera2CapturePipeline(this, quirks, executor, false, templateType);
    }

    /** Adds a listener of capture results. */
    public void addCaptureResultListener(CaptureResultListener listener) {
        listeners.add(listener);
    }

    /** Applies the session configuration and returns the id of this update. */
    public long updateSessionConfigSynchronous() {
        return ++sessionUpdateId;
    }
}
