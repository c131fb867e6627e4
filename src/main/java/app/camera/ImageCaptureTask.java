package app.camera;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ImageCaptureTask implements c0.l1_2.c_2 {
    public final String cameraId;
    public final androidx.camera.core.h_2 imageCapture;
    public final c0.p0_2 trackedConfig;
    public final Size trackedSize;

    public ImageCaptureTask(androidx.camera.core.h_2 imageCapture, String cameraId, c0.p0_2 trackedConfig, Size trackedSize) {
        this.imageCapture = imageCapture;
        this.cameraId = cameraId;
        this.trackedConfig = trackedConfig;
        this.trackedSize = trackedSize;
    }

    @Override
    public final void a() {
        androidx.camera.core.h_2 imageCapture = this.imageCapture;
        String cameraId = this.cameraId;
        c0.p0_2 config = this.trackedConfig;
        Size size = this.trackedSize;
        androidx.camera.core.h_2.h_3 requestQueue = imageCapture.C;
        List pendingRequests;
        if (requestQueue != null) {
            synchronized (requestQueue.h) {
                ArrayList requests = new ArrayList<>(requestQueue.a);
                pendingRequests = requests;
                requestQueue.a.clear();
                androidx.camera.core.h_2.g currentRequest = requestQueue.b;
                requestQueue.b = null;
                if (currentRequest != null) {
                    r3.b_2.d_2 currentFuture = requestQueue.c;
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
                for (androidx.camera.core.h_2.g request : (List<androidx.camera.core.h_2.g>) pendingRequests) {
                    androidx.camera.core.h_2.h_3 queue = imageCapture.C;
                    synchronized (queue.h) {
                        queue.a.offer(request);
                        String.format(Locale.US, "Send image capture request [current, pending] = [%d, %d]",
                                Integer.valueOf(queue.b != null ? 1 : 0), Integer.valueOf(queue.a.size()));
                        d1_2.a(3, "ImageCapture");
                        queue.c();
                    }
                }
            }
            // Applied only after the requests have been re-queued.
            imageCapture.w(imageCapture.w.d());
            imageCapture.k();
        }
    }
}
