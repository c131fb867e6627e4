/*
 * Recovers image capture after a session error. It first pulls every queued request out under the
 * queue lock, putting a successfully cancelled in-flight request first. It then always clears the
 * pipeline. Only if cameraId is still the current camera does it rebuild the pipeline from the
 * tracked config and size, resubmit the requests, push the new session config and signal a reset.
 */
package app.camera;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ImageCaptureTask implements androidx.camera.core.impl.SessionConfig.ErrorListener {
    public final String cameraId;
    public final ImageCaptureUseCase imageCapture;
    public final androidx.camera.core.impl.UseCaseConfig<?> trackedConfig;
    public final Size trackedSize;

    public ImageCaptureTask(ImageCaptureUseCase imageCapture, String cameraId, androidx.camera.core.impl.UseCaseConfig<?> trackedConfig, Size trackedSize) {
        this.imageCapture = imageCapture;
        this.cameraId = cameraId;
        this.trackedConfig = trackedConfig;
        this.trackedSize = trackedSize;
    }

    @Override
    public final void onError(androidx.camera.core.impl.SessionConfig sessionConfig, androidx.camera.core.impl.SessionConfig.SessionError error) {
        ImageCaptureUseCase imageCapture = this.imageCapture;
        String cameraId = this.cameraId;
        androidx.camera.core.impl.UseCaseConfig<?> config = this.trackedConfig;
        Size size = this.trackedSize;
        ImageCaptureUseCase.RequestQueue requestQueue = imageCapture.requestQueue;
        List pendingRequests;
        if (requestQueue != null) {
            synchronized (requestQueue.lock) {
                // The requests are copied before the queue is cleared, so they survive for
                // resubmission.
                ArrayList requests = new ArrayList<>(requestQueue.pendingRequests);
                pendingRequests = requests;
                requestQueue.pendingRequests.clear();
                ImageCaptureUseCase.Request currentRequest = requestQueue.currentRequest;
                requestQueue.currentRequest = null;
                if (currentRequest != null) {
                    com.google.common.util.concurrent.ListenableFuture<?> currentFuture = requestQueue.currentRequestFuture;
                    // The in-flight request is retried only if cancel returns true, meaning its
                    // future had not finished. For example, with pending [B, C] and current A
                    // cancelled, the list becomes [A, B, C].
                    if (currentFuture != null && currentFuture.cancel(true)) {
                        requests.add(0, currentRequest);
                    }
                }
            }
        } else {
            // With no queue there is nothing to collect, and the loop below has nothing to
            // resubmit.
            pendingRequests = Collections.emptyList();
        }
        // clearPipeline() runs even when isCurrentCamera(cameraId) is false.
        imageCapture.clearPipeline();
        // When this is false, the collected requests have already been removed from the queue and
        // are not offered again.
        if (imageCapture.isCurrentCamera(cameraId)) {
            imageCapture.sessionConfigBuilder = imageCapture.createPipeline(cameraId, config, size);
            // requestQueue is read again after createPipeline(). Requests are re-offered in their
            // original order, and issueNextRequest() is called after each offer.
            if (imageCapture.requestQueue != null) {
                for (ImageCaptureUseCase.Request request : (List<ImageCaptureUseCase.Request>) pendingRequests) {
                    ImageCaptureUseCase.RequestQueue queue = imageCapture.requestQueue;
                    synchronized (queue.lock) {
                        queue.pendingRequests.offer(request);
                        String.format(Locale.US, "Send image capture request [current, pending] = [%d, %d]",
                                Integer.valueOf(queue.currentRequest != null ? 1 : 0), Integer.valueOf(queue.pendingRequests.size()));
                        CameraOperationLog.log(3, "ImageCapture");
                        queue.issueNextRequest();
                    }
                }
            }
            // The session config is built only after all requests have been re-offered to the new
            // pipeline.
            imageCapture.updateSessionConfig(imageCapture.sessionConfigBuilder.build());
            imageCapture.notifyReset();
        }
    }
}
