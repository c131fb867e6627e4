package app.core;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

/**
 * Utility class that picks one of the camera IDs "0" and "1" by comparing
 * the requested lens facing with the lens facing of the other camera.
 */
public final class CameraIdSelector {
    /**
     * Returns "1" when the lens facing is 1 and camera "0" faces 1, or "0" when the
     * lens facing is 0 and camera "1" faces 0.
     * @param compat - The camera manager.
     * @param lensFacing - The current lens facing number.
     * @param cameraIds - The list of camera IDs which should be checked.
     * @return The matching camera ID. null if no valid camera ID found.
     */
    public static String selectCameraId(final androidx.camera.camera2.internal.compat.CameraManagerCompat compat, final Integer lensFacing, final List<String> cameraIds) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        if (null == lensFacing) {
            return null;
        } else if (!cameraIds.contains("0") || !cameraIds.contains("1")) {
            return null;
        } else if (lensFacing == 1) {
            // Facing 1 returns "1" only if camera "0" also reports facing 1.
            return ((Integer)compat.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)) == 1 ? "1" : null;
        } else {
            // Facing 0 returns "0" only if camera "1" reports facing 0. Any other facing value
            // returns null.
            return lensFacing == 0 ? ((((Integer)compat.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)) == 0) ? "0" : null) : null;
        }
    }
}
