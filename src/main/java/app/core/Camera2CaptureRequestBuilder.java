package app.core;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

/** Builds capture requests. (camera-camera2's Camera2CaptureRequestBuilder is package-private.) */
public final class Camera2CaptureRequestBuilder {
    private Camera2CaptureRequestBuilder() {
    }

    /** Sets on builder every capture request option that config holds. */
    @SuppressWarnings("unchecked")
    public static void applyImplementationOptions(CaptureRequest.Builder builder, Config config) {
        CaptureRequestOptions options = CaptureRequestOptions.Builder.from(config).build();
        for (Config.Option<?> option : options.listOptions()) {
            builder.set((CaptureRequest.Key<Object>) option.getToken(), options.retrieveOption(option));
        }
    }
}
