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
        ImageCaptureUseCase.RequestQueue requestQueue = imageCapture.C;
        List pendingRequests;
        if (requestQueue != null) {
            synchronized (requestQueue.h) {
                ArrayList requests = new ArrayList<>(requestQueue.a);
                pendingRequests = requests;
                requestQueue.a.clear();
                ImageCaptureUseCase.Request currentRequest = requestQueue.b;
                requestQueue.b = null;
                if (currentRequest != null) {
                    com.google.common.util.concurrent.ListenableFuture<?> currentFuture = requestQueue.c;
                    // The in-flight request goes back to the front only if its future was actually
                    // cancelled. Otherwise it is not resubmitted.
                    if (currentFuture != null && currentFuture.cancel(true)) {
                        requests.add(0, currentRequest);
                    }
                }
            }
        } else {
            pendingRequests = Collections.emptyList();
        }
        // x() runs even when i(cameraId) is false.
        imageCapture.x();
        if (imageCapture.i(cameraId)) {
            imageCapture.w = imageCapture.y(cameraId, config, size);
            // C is read again after y(). Requests are re-offered in their original order, and c()
            // is called after each offer.
            if (imageCapture.C != null) {
                for (ImageCaptureUseCase.Request request : (List<ImageCaptureUseCase.Request>) pendingRequests) {
                    ImageCaptureUseCase.RequestQueue queue = imageCapture.C;
                    synchronized (queue.h) {
                        queue.a.offer(request);
                        String.format(Locale.US, "Send image capture request [current, pending] = [%d, %d]",
                                Integer.valueOf(queue.b != null ? 1 : 0), Integer.valueOf(queue.a.size()));
                        CameraOperationLog.log(3, "ImageCapture");
                        queue.c();
                    }
                }
            }
            // Applied only after the requests have been re-queued.
            imageCapture.w(imageCapture.w.build());
            imageCapture.k();
        }
    }
}
