package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.core.l0_2;
import app.core.n1_2;

public class DefaultCaptureOptions implements c0.c0_2.b_2 {
    /**
     * The class has no state, so this one instance can be shared.
     */
    public static final DefaultCaptureOptions DEFAULT = new DefaultCaptureOptions();

    @Override
    public void a(c0.p0_2 config, c0.c0_2.a_2 builder) {
        // This may be null. In that case no surfaces are copied, the options stay c0.f1_2.A, and
        // the mode stays -1.
        c0.c0_2 defaultOptions = config.x();
        c0.f0_2 combinedOptions = c0.f1_2.A;
        HashSet surfaces = new HashSet<>();
        c0.b1_2 emptyOptions = c0.b1_2.E();
        int secondLevelSensorMode = -1;
        ArrayList callbacks = new ArrayList<>();
        c0.t1_2 tags = c0.c1_2.c();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        c0.f1_2 frozenOptions = c0.f1_2.D(emptyOptions);
        ArrayMap tagMap = new ArrayMap<>();
        for (String key : tags.b()) {
            tagMap.put(key, tags.a(key));
        }
        // Builds a default capture configuration whose result is not kept.
        new c0.c0_2(surfaceList, frozenOptions, -1, callbacks, false, new c0.t1_2(tagMap), null);
        if (defaultOptions != null) {
            builder.a((List)defaultOptions.d);
            combinedOptions = defaultOptions.b;
            secondLevelSensorMode = defaultOptions.c;
        }

        builder.b = c0.b1_2.F(combinedOptions);
        // secondLevelSensorMode, which is -1 unless copied from the defaults, is the fallback
        // passed for key t.a_2.z.
        builder.c = (Integer)config.g(t.a_2.z, (Integer)secondLevelSensorMode);
        l0_2 captureCallback = new l0_2();
        // A new l0_2 is the fallback for key t.a_2.D. Whichever callback comes back is wrapped in
        // n1_2.
        CameraCaptureSession.CaptureCallback extensionCaptureCallback = config.g(t.a_2.D, captureCallback);
        builder.b(new n1_2(extensionCaptureCallback));
        builder.c(z.f_2.a_2.d(config).c());
    }
}
