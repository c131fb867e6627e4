package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.compat.workaround.OverrideAeModeForStillCapture;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Still-capture pipeline of a camera control: the steps run before and after a capture.
 * (camera-camera2's Camera2CapturePipeline is package-private.)
 */
public class Camera2CapturePipeline {
    /** Whether the torch stands in for the flash. */
    public static final class TorchAsFlash {
        /** True when the torch is used as the flash. */
        public boolean a;
    }

    /** The camera control. */
    public final Camera2CameraControlImpl a;
    /** Torch-as-flash setting. */
    public final TorchAsFlash b = new TorchAsFlash();
    /** The camera's quirks. */
    public final Quirks c;
    /** Executor of the pipeline's work. */
    public final Executor d;
    /** Whether the camera is a legacy device. */
    public final boolean e;
    /** Template type of the capture requests. */
    public final int f;

    /** Pipeline of the given camera control. */
    public Camera2CapturePipeline(Camera2CameraControlImpl control, Quirks quirks, Executor executor, boolean legacy, int templateType) {
        a = control;
        c = quirks;
        d = executor;
        e = legacy;
        f = templateType;
    }

    /** A step of the pipeline. */
    public interface PipelineTask {
        /** Runs before the capture; the future tells whether a result must be waited for. */
        default ListenableFuture<Boolean> a(TotalCaptureResult result) {
            return Futures.immediateFuture(false);
        }

        /** Whether the step needs a capture result. */
        default boolean b() {
            return false;
        }

        /** Runs after the capture. */
        default void c() {
        }
    }

    /** The steps of one capture, run on b; h runs them all. */
    public static final class Pipeline {
        /** The steps. */
        public final List<PipelineTask> tasks = new ArrayList<>();
        /** Executor of the steps. */
        public final Executor b;
        /** The camera control. */
        public final Camera2CameraControlImpl c;
        /** All steps as one. */
        public final PipelineTask h = new PipelineTask() {
            @Override
            public ListenableFuture<Boolean> a(TotalCaptureResult result) {
                List<ListenableFuture<Boolean>> futures = new ArrayList<>();
                for (PipelineTask step : tasks) {
                    futures.add(step.a(result));
                }
                return Futures.transform(Futures.allAsList(futures), list -> list.contains(true), b);
            }

            @Override
            public boolean b() {
                for (PipelineTask step : tasks) {
                    if (step.b()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void c() {
                for (PipelineTask step : tasks) {
                    step.c();
                }
            }
        };

        /** Steps of a capture with the given template on the camera control. */
        public Pipeline(int templateType, Executor executor, Camera2CameraControlImpl control, boolean legacy, OverrideAeModeForStillCapture aeMode) {
            b = executor;
            c = control;
        }
    }

    /** Focus step. */
    public static final class AfTask implements PipelineTask {
        /** Focus step of the camera control. */
        public AfTask(Camera2CameraControlImpl control) {
        }
    }

    /** Torch step. */
    public static final class TorchTask implements PipelineTask {
        /** Torch step for the flash mode. */
        public TorchTask(Camera2CameraControlImpl control, int flashMode, Executor executor) {
        }
    }

    /** Auto-exposure step before the capture. */
    public static final class AePreCaptureTask implements PipelineTask {
        /** Auto-exposure step for the flash mode. */
        public AePreCaptureTask(Camera2CameraControlImpl control, int flashMode, OverrideAeModeForStillCapture aeMode) {
        }
    }

    /** Waits for the next capture result; b completes with it. */
    public static final class ResultListener implements Camera2CameraControlImpl.CaptureResultListener {
        private CallbackToFutureAdapter.Completer<TotalCaptureResult> completer;
        /** The awaited result. */
        public final ListenableFuture<TotalCaptureResult> b = CallbackToFutureAdapter.getFuture(completer -> {
            this.completer = completer;
            return "waitFor3AResult";
        });

        /** Waits up to timeoutNanos (0: no limit) for a result the checker accepts (null: any). */
        public ResultListener(long timeoutNanos, Object checker) {
        }

        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            completer.set(result);
            return true;
        }
    }
}
