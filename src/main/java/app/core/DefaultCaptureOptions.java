package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableTagBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.UseCaseConfig;

import app.core.NoOpCaptureCallback;
import app.core.CaptureCallbackContainer;

public class DefaultCaptureOptions implements CaptureConfig.OptionUnpacker {
    /**
     * The class has no state, so this one instance can be shared.
     */
    public static final DefaultCaptureOptions DEFAULT = new DefaultCaptureOptions();

    @Override
    public void unpack(UseCaseConfig<?> config, CaptureConfig.Builder builder) {
        // This may be null. In that case no surfaces are copied, the options stay the empty bundle, and
        // the template type stays -1.
        CaptureConfig defaultOptions = config.getDefaultCaptureConfig();
        Config combinedOptions = OptionsBundle.emptyBundle();
        HashSet surfaces = new HashSet<>();
        MutableOptionsBundle emptyOptions = MutableOptionsBundle.create();
        int templateType = -1;
        ArrayList callbacks = new ArrayList<>();
        TagBundle tags = MutableTagBundle.create();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        OptionsBundle frozenOptions = OptionsBundle.from(emptyOptions);
        ArrayMap tagMap = new ArrayMap<>();
        for (String key : tags.listKeys()) {
            tagMap.put(key, tags.getTag(key));
        }
        // Builds a default capture configuration whose result is not kept.
        CaptureConfig.defaultEmptyCaptureConfig();
        if (defaultOptions != null) {
            builder.addAllCameraCaptureCallbacks(defaultOptions.getCameraCaptureCallbacks());
            combinedOptions = defaultOptions.getImplementationOptions();
            templateType = defaultOptions.getTemplateType();
        }

        builder.setImplementationOptions(combinedOptions);
        // templateType, which is -1 unless copied from the defaults, is the fallback
        // passed for the template type option.
        builder.setTemplateType(config.retrieveOption(Camera2ImplConfig.TEMPLATE_TYPE_OPTION, templateType));
        NoOpCaptureCallback captureCallback = new NoOpCaptureCallback();
        // A new NoOpCaptureCallback is the fallback for the session capture callback option. Whichever callback comes back is wrapped in
        // CaptureCallbackContainer.
        CameraCaptureSession.CaptureCallback extensionCaptureCallback = config.retrieveOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, captureCallback);
        builder.addCameraCaptureCallback(new CaptureCallbackContainer(extensionCaptureCallback));
        builder.addImplementationOptions(CaptureRequestOptions.Builder.from(config).build());
    }
}
