package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public abstract class CameraManagerImpl implements CameraManagerCompat.CameraDeviceAdapter {
    public final CameraManager cameraManager;
    public final Object extras;

    public static final class CameraManagerExtras {
    }

    public CameraManagerImpl(Context context, CameraManagerExtras cameraManagerExtras) {
        // "camera" is the camera service name; the cast assumes the service is present.
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.extras = cameraManagerExtras;
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessCompatException {
        try {
            // Becomes the checked compat exception with the same reason; runtime exceptions pass
            // through untouched.
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessCompatException.wrap(e);
        }
    }
}
