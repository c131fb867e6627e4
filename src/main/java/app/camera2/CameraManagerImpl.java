/*
 * Base adapter that takes the platform CameraManager from the context's camera service and
 * implements the characteristics lookup, turning CameraAccessException into
 * CameraAccessCompatException. Opening a camera and registering callbacks are left to subclasses.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public abstract class CameraManagerImpl implements CameraManagerCompat.CameraDeviceAdapter {
    public final CameraManager cameraManager;
    /**
     * Stored as given; it is null when built through DndAwareCameraManager.
     */
    public final Object extras;

    public static final class CameraManagerExtras {
    }

    public CameraManagerImpl(Context context, CameraManagerExtras cameraManagerExtras) {
        // The cast assumes the camera service is present.
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.extras = cameraManagerExtras;
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessCompatException {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessCompatException.wrap(e);
        }
    }
}
