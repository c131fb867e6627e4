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
                n0.u_2 surfaceImplementation = (n0.u_2) target;
                androidx.camera.core.q_2 request = (androidx.camera.core.q_2) argument;
                androidx.camera.core.q_2 currentRequest = surfaceImplementation.h;
                // h and g_4 are cleared only when request is the same instance as h, so a
                // different request in h stays in place.
                if (currentRequest != null && currentRequest == request) {
                    surfaceImplementation.h = null;
                    surfaceImplementation.g_4 = null;
                }
                // The listener is called at most once: it is nulled right after the call, whether
                // or not the request matched.
                n0.l_2.a_2 listener = surfaceImplementation.l;
                if (listener != null) {
                    ((n0.j_2) listener).a();
                    surfaceImplementation.l = null;
                    return;
                }
                return;
            case 2:
                d6.b_2.b_3 loader = (d6.b_2.b_3) target;
                Uri uri = (Uri) argument;
                // l is cleared before c(uri), so c already sees it as false.
                loader.l = false;
                loader.c(uri);
                return;
            // Action 3 and any unlisted value go to the module-ready handler.
            default:
                ModuleReadyHandler.a((ModuleReadyHandler) target, (ModuleInterface) argument);
                return;
        }
    }
}
