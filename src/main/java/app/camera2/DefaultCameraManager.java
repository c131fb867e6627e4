/*
 * Variant of DndAwareCameraManager that opens cameras and reads characteristics straight through
 * the platform CameraManager, converting only CameraAccessException into
 * CameraAccessCompatException. Unlike the parent, runtime exceptions from either call pass out
 * unchanged, so the "Do Not Disturb" check does not take part.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class DefaultCameraManager extends DndAwareCameraManager {
    public DefaultCameraManager(Context context) {
        super(context);
    }

    @Override
    public final void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessCompatException {
        try {
            this.cameraManager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw new CameraAccessCompatException(e);
        }
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessCompatException {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessCompatException.wrap(e);
        }
    }
}
