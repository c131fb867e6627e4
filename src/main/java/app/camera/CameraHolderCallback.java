package app.camera;

import app.core.RunnableTask;

public final class CameraHolderCallback implements androidx.camera.core.ForwardingImageProxy.OnImageCloseListener {
    public final NonBlockingImageAnalyzer.CacheAnalyzingImageProxy holder;

    public CameraHolderCallback(NonBlockingImageAnalyzer.CacheAnalyzingImageProxy holder) {
        this.holder = holder;
    }

    @Override
    public final void onImageClose(androidx.camera.core.ImageProxy image) {
        // When get() yields null, nothing is scheduled.
        NonBlockingImageAnalyzer owner = this.holder.g.get();
        if (owner != null) {
            // The work runs on the owner's executor w, not on the calling thread.
            owner.w.execute(new RunnableTask(1, owner));
        }
    }
}
