/*
 * Adapter over the platform CameraManager that, on API 28 only, turns one "Do Not Disturb" runtime
 * failure into a CameraAccessCompatException with reason 10001. Both openCamera and
 * getCameraCharacteristics make the platform call, test any RuntimeException with
 * isDndCameraError, and rethrow it unchanged if the test fails. Availability callbacks go straight
 * to the platform manager.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

public class DndAwareCameraManager extends CameraManagerImpl {
    public DndAwareCameraManager(Context context) {
        super(context, null);
    }

    // Detects the API 28 failure thrown from _enableShutterSound while "Do Not Disturb" is on.
    public static boolean isDndCameraError(RuntimeException ex) {
        StackTraceElement[] stackTrace;
        // For example, on API 29 this returns false before the stack is read, whatever the
        // exception.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == Build.VERSION_CODES.P) {
            // A subclass of RuntimeException never matches, because the class must equal
            // RuntimeException exactly. Only the method name of the top stack frame is compared.
            if (ex.getClass().equals(RuntimeException.class) && (stackTrace = ex.getStackTrace()) != null && stackTrace.length > 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessCompatException {
        try {
            this.cameraManager.openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessCompatException(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException e) {
            if (isDndCameraError(e)) {
                throw new CameraAccessCompatException(e);
            }
            throw e;
        }
    }

    @Override
    public final void unregisterCallback(CameraManager.AvailabilityCallback callback) {
        this.cameraManager.unregisterAvailabilityCallback(callback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessCompatException {
        try {
            // super already converts CameraAccessException, so only unchecked failures reach this
            // catch.
            return super.getCameraCharacteristics(cameraId);
        } catch (RuntimeException e) {
            if (isDndCameraError(e)) {
                throw new CameraAccessCompatException(e);
            }
            throw e;
        }
    }

    @Override
    public final void registerCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.cameraManager.registerAvailabilityCallback(executor, callback);
    }
}
