/*
 * When a cached analysis image is closed, this looks up the owning analyzer through the holder's
 * reference. If the analyzer is still present, it queues a RunnableTask for it. If the reference
 * yields null, nothing happens.
 */
package app.camera;

import app.core.RunnableTask;

public final class CameraHolderCallback implements androidx.camera.core.ForwardingImageProxy.OnImageCloseListener {
    public final NonBlockingImageAnalyzer.CacheAnalyzingImageProxy holder;

    public CameraHolderCallback(NonBlockingImageAnalyzer.CacheAnalyzingImageProxy holder) {
        this.holder = holder;
    }

    @Override
    public final void onImageClose(androidx.camera.core.ImageProxy image) {
        NonBlockingImageAnalyzer owner = this.holder.analyzerRef.get();
        if (owner != null) {
            // The work runs on the owner's backgroundExecutor, not on the calling thread.
            owner.backgroundExecutor.execute(new RunnableTask(1, owner));
        }
    }
}
