/*
 * Callback on sourceProcessor's surface future. On success it gives the surface to the
 * ProcessingSurface's output while holding that surface's lock. On failure it only logs, and
 * output never receives a surface.
 */
package app.camera;

import android.view.Surface;

public final class SurfaceOutputListener implements androidx.camera.core.impl.utils.futures.FutureCallback {
    public final ProcessingSurface processingSurface;

    public SurfaceOutputListener(ProcessingSurface processingSurface) {
        this.processingSurface = processingSurface;
    }

    @Override
    public final void onFailure(Throwable t) {
        CameraOperationLog.log(6, "ProcessingSurfaceTextur");
    }

    @Override
    public final void onSuccess(Object result) {
        Surface surface = (Surface) result;
        ProcessingSurface processingSurface = this.processingSurface;
        synchronized (processingSurface.lock) {
            processingSurface.output.onOutputSurface(1, surface);
        }
    }
}
