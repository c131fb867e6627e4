package app.core;

import java.util.List;
import java.util.Objects;

import androidx.camera.camera2.internal.compat.workaround.OverrideAeModeForStillCapture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import app.core.Camera2CapturePipeline;
import app.core.Camera2CameraControlImpl;
import app.core.PreCaptureFunction;
import app.core.WaitForResultFunction;
import app.core.SubmitFunction;
import app.core.PostCaptureRunnable;

/**
 * Each apply builds a new chain from the current state of the owner's pipeline, so no steps are
 * shared between calls.
 */
public final class CaptureChainFunction implements AsyncFunction {
    public final List outputs;
    public final Camera2CameraControlImpl owner;
    public final int captureMode;
    public final int flashMode;
    public final int flashType;

    public CaptureChainFunction(final Camera2CameraControlImpl owner, final List outputs, final int captureMode, final int flashMode, final int flashType) {
        this.owner = owner;
        this.outputs = outputs;
        this.captureMode = captureMode;
        this.flashMode = flashMode;
        this.flashType = flashType;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        final Camera2CapturePipeline pipeline = this.owner.capturePipeline;
        final OverrideAeModeForStillCapture aeModeOverride = new OverrideAeModeForStillCapture(pipeline.cameraQuirks);
        final Camera2CapturePipeline.Pipeline chain = new Camera2CapturePipeline.Pipeline(pipeline.templateType, pipeline.executor, pipeline.cameraControl, pipeline.isLegacyDevice, aeModeOverride);

        // Only capture mode 0 adds the AfTask step, and it is added ahead of the others.
        if (this.captureMode == 0) {
            chain.tasks.add(new Camera2CapturePipeline.AfTask(pipeline.cameraControl));
        }

        // TorchTask is used when pipeline.templateType is 3, when flashType is 1, or when
        // pipeline.torchAsFlash.enabled is set. In every other case AePreCaptureTask is used with
        // the same aeModeOverride passed to the chain.
        boolean useTorch = pipeline.templateType == 3 || flashType == 1;
        if (pipeline.torchAsFlash.enabled) {
            useTorch = true;
        }

        if (useTorch) {
            chain.tasks.add(new Camera2CapturePipeline.TorchTask(pipeline.cameraControl, this.flashMode, pipeline.executor));
        } else {
            chain.tasks.add(new Camera2CapturePipeline.AePreCaptureTask(pipeline.cameraControl, this.flashMode, aeModeOverride));
        }

        ListenableFuture preCaptureFuture = Futures.immediateFuture(null);
        if (!chain.tasks.isEmpty()) {
            // When isCaptureResultNeeded() holds, a ResultListener built with 0L is registered on
            // the control and its future is awaited. Otherwise the chain starts from an already
            // completed null.
            if (chain.combinedTask.isCaptureResultNeeded()) {
                final Camera2CapturePipeline.ResultListener resultListener = new Camera2CapturePipeline.ResultListener(0L, null);
                chain.cameraControl.addCaptureResultListener(resultListener);
                preCaptureFuture = resultListener.future;
            } else {
                preCaptureFuture = Futures.immediateFuture(null);
            }

            // PreCaptureFunction runs before WaitForResultFunction, and both run on chain.executor.
            preCaptureFuture = FutureChain.from(preCaptureFuture).transformAsync(new PreCaptureFunction(chain, this.flashMode), chain.executor).transformAsync(new WaitForResultFunction(chain), chain.executor);
        }
        final FutureChain result = FutureChain.from(preCaptureFuture).transformAsync(new SubmitFunction(chain, this.outputs, this.flashMode), chain.executor);
        final Camera2CapturePipeline.PipelineTask finalCallback = chain.combinedTask;
        // A null combinedTask fails here, before any callback is attached.
        Objects.requireNonNull(finalCallback);

        result.addListener(new PostCaptureRunnable(0, finalCallback), chain.executor);
        return Futures.nonCancellationPropagating(result);
    }
}
