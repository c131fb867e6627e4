/*
 * Carries a camera access failure as a checked exception with an int reason code. One constructor
 * copies the message, cause and reason from a platform CameraAccessException, and wrap is a static
 * shortcut for it. The other two constructors set fixed codes: 10002 for a characteristics lookup
 * that failed with an AssertionError, and 10001 for the "Do Not Disturb" failure wrapped from a
 * RuntimeException.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraAccessCompatException extends Exception {
    /**
     * Read-only set of the platform reason codes 1 to 5. Neither custom code, 10001 or 10002, is
     * in it, so the contains checks in the constructors below test false.
     */
    public static final Set<Integer> cameraErrorCodes = Collections.unmodifiableSet(new HashSet(Arrays.asList(4, 5, 1, 2, 3)));
    public static final Set<Integer> customErrorCodes = Collections.unmodifiableSet(new HashSet(Arrays.asList(10001, 10002)));
    /**
     * Set once in each constructor: either the platform reason, 10001 or 10002.
     */
    public final int reason;

    public CameraAccessCompatException(CameraAccessException cameraAccessException) {
        // The platform exception itself is not kept as the cause; its own cause is passed on
        // instead.
        super(cameraAccessException.getMessage(), cameraAccessException.getCause());
        this.reason = cameraAccessException.getReason();
    }

    public CameraAccessCompatException(String message, AssertionError assertionError) {
        // With message "x", the exception's message is "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): x".
        super(String.format("%s (%d): %s", new Object[]{"CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, message}), assertionError);
        this.reason = 10002;
        if (cameraErrorCodes.contains(10002)) {
            // The platform exception is created but not kept.
            new CameraAccessException(10002, message, assertionError);
        }
    }

    public CameraAccessCompatException(RuntimeException runtimeException) {
        super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", runtimeException);
        this.reason = 10001;
        if (cameraErrorCodes.contains(10001)) {
            new CameraAccessException(10001, null, runtimeException);
        }
    }

    public static CameraAccessCompatException wrap(CameraAccessException cameraAccessException) {
        return new CameraAccessCompatException(cameraAccessException);
    }
}
