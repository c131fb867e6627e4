package app.camera;

import androidx.camera.core.Logger;

/**
 * Logs a camera event under a tag through CameraX's {@link Logger}, at the level Android's
 * {@code Log} numbers: 6 an error, 5 a warning, any other a debug line.
 */
public final class CameraOperationLog {
    private CameraOperationLog() {
    }

    /** Logs that an event of {@code tag} happened, at {@code level}. */
    public static void log(int level, String tag) {
        if (level == 6) {
            Logger.e(tag, "Camera operation failed");
        } else if (level == 5) {
            Logger.w(tag, "Camera operation skipped");
        } else {
            Logger.d(tag, "Camera operation done");
        }
    }
}
