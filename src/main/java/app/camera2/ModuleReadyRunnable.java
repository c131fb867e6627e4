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
                androidx.camera.core.SurfaceRequest currentRequest = surfaceImplementation.h;
                // h and g_4 are cleared only when request is the same instance as h, so a
                // different request in h stays in place.
                if (currentRequest != null && currentRequest == request) {
                    surfaceImplementation.h = null;
                    surfaceImplementation.g_4 = null;
                }
                // The listener is called at most once: it is nulled right after the call, whether
                // or not the request matched.
                Runnable listener = surfaceImplementation.l;
                if (listener != null) {
                    listener.run();
                    surfaceImplementation.l = null;
                    return;
                }
                return;
            case 2:
                HlsPlaylistBundle loader = (HlsPlaylistBundle) target;
                Uri uri = (Uri) argument;
                // l is cleared before c(uri), so c already sees it as false.
                loader.l = false;
                loader.c(uri);
                return;
            // Action 3 and any unlisted value go to the module-ready handler.
            default:
                ((ModuleReadyHandler) target).ready((ModuleInterface) argument);
                return;
        }
    }
}
