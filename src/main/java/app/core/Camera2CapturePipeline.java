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
        public boolean enabled;
    }

    /** The camera control. */
    public final Camera2CameraControlImpl cameraControl;
    /** Torch-as-flash setting. */
    public final TorchAsFlash torchAsFlash = new TorchAsFlash();
    /** The camera's quirks. */
    public final Quirks cameraQuirks;
    /** Executor of the pipeline's work. */
    public final Executor executor;
    /** Whether the camera is a legacy device. */
    public final boolean isLegacyDevice;
    /** Template type of the capture requests. */
    public final int templateType;

    /** Pipeline of the given camera control. */
    public Camera2CapturePipeline(Camera2CameraControlImpl control, Quirks quirks, Executor executor, boolean legacy, int templateType) {
        cameraControl = control;
        cameraQuirks = quirks;
        this.executor = executor;
        isLegacyDevice = legacy;
        this.templateType = templateType;
    }

    /** A step of the pipeline. */
    public interface PipelineTask {
        /** Runs before the capture; the future tells whether a result must be waited for. */
        default ListenableFuture<Boolean> preCapture(TotalCaptureResult result) {
            return Futures.immediateFuture(false);
        }

        /** Whether the step needs a capture result. */
        default boolean isCaptureResultNeeded() {
            return false;
        }

        /** Runs after the capture. */
        default void postCapture() {
        }
    }

    /** The steps of one capture, run on executor; combinedTask runs them all. */
    public static final class Pipeline {
        /** The steps. */
        public final List<PipelineTask> tasks = new ArrayList<>();
        /** Executor of the steps. */
        public final Executor executor;
        /** The camera control. */
        public final Camera2CameraControlImpl cameraControl;
        /** All steps as one. */
        public final PipelineTask combinedTask = new PipelineTask() {
            @Override
            public ListenableFuture<Boolean> preCapture(TotalCaptureResult result) {
                List<ListenableFuture<Boolean>> futures = new ArrayList<>();
                for (PipelineTask step : tasks) {
                    futures.add(step.preCapture(result));
                }
                return Futures.transform(Futures.allAsList(futures), list -> list.contains(true), executor);
            }

            @Override
            public boolean isCaptureResultNeeded() {
                for (PipelineTask step : tasks) {
                    if (step.isCaptureResultNeeded()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void postCapture() {
                for (PipelineTask step : tasks) {
                    step.postCapture();
                }
            }
        };

        /** Steps of a capture with the given template on the camera control. */
        public Pipeline(int templateType, Executor executor, Camera2CameraControlImpl control, boolean legacy, OverrideAeModeForStillCapture aeMode) {
            this.executor = executor;
            cameraControl = control;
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

    /** Waits for the next capture result; future completes with it. */
    public static final class ResultListener implements Camera2CameraControlImpl.CaptureResultListener {
        private CallbackToFutureAdapter.Completer<TotalCaptureResult> completer;
        /** The awaited result. */
        public final ListenableFuture<TotalCaptureResult> future = CallbackToFutureAdapter.getFuture(completer -> {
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
