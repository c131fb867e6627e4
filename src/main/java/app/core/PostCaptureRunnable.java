package app.core;

/** Runs the steps after a capture (kind 0) of a capture chain. */
public final class PostCaptureRunnable implements Runnable {
    private final int kind;
    private final Object target;

    /** Runnable of the given kind on target. */
    public PostCaptureRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Camera2CapturePipeline.PipelineTask) target).postCapture();
        }
    }
}
