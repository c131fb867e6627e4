package app.core;

import androidx.camera.core.impl.Config;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Callbacks of camera events around a capture session, read from a session's options.
 * (camera-camera2 1.5.3 no longer has its CameraEventCallbacks or their option.)
 */
public final class CameraEventCallbacks {
    /** A callback of camera events. */
    public interface Callback {
    }

    /** The option holding a session's camera event callbacks. */
    public static final Config.Option<CameraEventCallbacks> OPTION = Config.Option.create("camera2.cameraEvent.callback", CameraEventCallbacks.class);

    /** The callbacks. */
    public final HashSet<Callback> callbacks = new HashSet<>();

    /** The given callbacks. */
    public CameraEventCallbacks(Callback... callbacks) {
        this.callbacks.addAll(Arrays.asList(callbacks));
    }
}
