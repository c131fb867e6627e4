package app.camera2;

import android.net.Uri;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;

// Runs one of several small tasks, chosen by action.
public final class ModuleReadyRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public ModuleReadyRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        Object argument = this.argument;
        switch (action) {
            case 0:
                ((CaptureSessionCompat.CaptureSessionStateCallback) target).getClass();
                throw null;
            case 1:
                TextureViewSurface surfaceImplementation = (TextureViewSurface) target;
                androidx.camera.core.SurfaceRequest request = (androidx.camera.core.SurfaceRequest) argument;
                androidx.camera.core.SurfaceRequest currentRequest = surfaceImplementation.surfaceRequest;
                // surfaceRequest and surfaceReleaseFuture are cleared only when request is the same instance as
                // surfaceRequest, so a different request there stays in place.
                if (currentRequest != null && currentRequest == request) {
                    surfaceImplementation.surfaceRequest = null;
                    surfaceImplementation.surfaceReleaseFuture = null;
                }
                // The listener is called at most once: it is nulled right after the call, whether
                // or not the request matched.
                Runnable listener = surfaceImplementation.onSurfaceNotInUseListener;
                if (listener != null) {
                    listener.run();
                    surfaceImplementation.onSurfaceNotInUseListener = null;
                    return;
                }
                return;
            case 2:
                HlsPlaylistBundle loader = (HlsPlaylistBundle) target;
                Uri uri = (Uri) argument;
                // loadPending is cleared before the load, so the load already sees it as false.
                loader.loadPending = false;
                loader.loadPlaylistImmediately(uri);
                return;
            // Action 3 and any unlisted value go to the module-ready handler.
            default:
                ((ModuleReadyHandler) target).ready((ModuleInterface) argument);
                return;
        }
    }
}
