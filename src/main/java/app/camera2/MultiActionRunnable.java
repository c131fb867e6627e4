/*
 * Runnable whose run switches on an int action over one untyped target fixed at construction. Its
 * branches variously cancel a SurfaceRequest's surface future, call
 * AccessPrioritiesNotifier.onCameraAccessPrioritiesChanged, call into other helpers, or by default
 * request focus on an EditText.
 */
package app.camera2;

import android.widget.EditText;

// Runs one of several small tasks, chosen by action.
public final class MultiActionRunnable implements Runnable {
    /**
     * Values 0 to 4 have their own cases; any other value takes the default, which needs an
     * EditText target.
     */
    public final int action;
    public final Object target;

    public MultiActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                CameraManagerCompat.CameraAvailabilityCallback cameraAvailabilityCallback = (CameraManagerCompat.CameraAvailabilityCallback) target;
                cameraAvailabilityCallback.getClass();
                AccessPrioritiesNotifier.onCameraAccessPrioritiesChanged(null);
                return;
            case 1:
                ((androidx.camera.core.SurfaceRequest) target).getDeferrableSurface().getSurface().cancel(true);
                return;
            case 2:
                l1.o_2.a((l1.o_2) target);
                return;
            case 3:
                ((t7.s_2) target).i(2);
                return;
            case 4:
                yg.c_2 controller = (yg.c_2) target;
                Object sharedState = yg.c_2.m;
                controller.b(false);
                return;
            default:
                ((EditText) target).requestFocus();
                return;
        }
    }
}
