/*
 * Looks up camera characteristics through a CameraDeviceAdapter and keeps one
 * CameraCharacteristicsCompat per camera id, so repeat lookups for an id return the same object.
 * The adapter interface groups four jobs: characteristics lookup, opening a camera, and
 * registering and unregistering availability callbacks. The constructor takes a
 * DndAwareCameraManager as that adapter. An AssertionError raised while building the compat object
 * becomes a CameraAccessCompatException with reason 10002.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.util.concurrent.Executor;

/**
 * Wraps a platform adapter and caches one CameraCharacteristicsCompat per camera id.
 */
public final class CameraManagerCompat {
    /**
     * Any DndAwareCameraManager fits here, DefaultCameraManager included, and it is then used only
     * through the adapter interface.
     */
    public final CameraDeviceAdapter platform;
    /**
     * Guarded by its own monitor in getCameraInfo; it starts with a capacity of 4.
     */
    public final ArrayMap<String, CameraCharacteristicsCompat> characteristicsCache = new ArrayMap<>(4);

    public interface CameraDeviceAdapter {
        CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessCompatException;

        void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessCompatException;

        void registerCallback(Executor executor, CameraManager.AvailabilityCallback callback);

        void unregisterCallback(CameraManager.AvailabilityCallback callback);
    }

    public static final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    }

    public CameraManagerCompat(DndAwareCameraManager platform) {
        this.platform = platform;
    }

    /**
     * The lock is held across the platform call, so concurrent first lookups for one id build only
     * one entry. A failed lookup caches nothing, and the next call tries again.
     */
    public final CameraCharacteristicsCompat getCameraInfo(String cameraId) throws CameraAccessCompatException {
        synchronized (this.characteristicsCache) {
            CameraCharacteristicsCompat cached = this.characteristicsCache.get(cameraId);
            if (cached != null) {
                return cached;
            }
            try {
                CameraCharacteristicsCompat created = CameraCharacteristicsCompat.toCameraCharacteristicsCompat(this.platform.getCameraCharacteristics(cameraId), cameraId);
                this.characteristicsCache.put(cameraId, created);
                return created;
            } catch (AssertionError e) {
                throw new CameraAccessCompatException(e.getMessage(), e);
            }
        }
    }
}
