package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.core.a1_2;
import app.core.n2_2;
import app.core.s1_2;
import app.core.s2_2;
import app.core.t2_2;
import app.core.x2_2;
import app.core.y2_2;

/**
 * Opens a capture session once its surfaces are ready. apply receives the surface list in the same
 * order as session.k.
 */
public final class CaptureSessionOpener implements f0.a_2 {
    public final CameraDevice cameraDevice;
    public final s1_2 session;
    public final c0.l1_2 sessionConfig;

    public CaptureSessionOpener(s1_2 captureSession, c0.l1_2 sessionConfig, CameraDevice cameraDevice) {
        this.session = captureSession;
        this.sessionConfig = sessionConfig;
        this.cameraDevice = cameraDevice;
    }

    @Override // f0.a_2
    public final uf.a_2 apply(Object obj) {
        s1_2 session = this.session;
        c0.l1_2 sessionConfig = this.sessionConfig;
        CameraDevice cameraDevice = this.cameraDevice;
        List list = (List) obj;
        // Everything runs under session.a, so the state check and the move to OPENING cannot
        // interleave with another thread holding that lock.
        synchronized (session.a) {
            int ordinal = session.l.ordinal();
            // Ordinal 2 opens the session. Ordinals 0, 1 and 4 fail with IllegalStateException,
            // and any other state fails with CancellationException. Failures are returned as
            // futures, never thrown.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    session.j.clear();
                    // Surfaces are paired with session.k by index, so a list longer than session.k
                    // throws IndexOutOfBoundsException.
                    for (int i = 0; i < list.size(); i++) {
                        session.j.put((c0.g0_2) session.k.get(i), (Surface) list.get(i));
                    }
                    // The state changes before the session is built, so a CameraAccessException
                    // below still leaves it OPENING.
                    session.l = s1_2.c_2.OPENING;
                    a0.d1_2.a(3, "CaptureSession");
                    n2_2.a_2[] stateCallbacks = new n2_2.a_2[2];
                    stateCallbacks[0] = session.d;
                    List<CameraCaptureSession.StateCallback> sessionStateCallbacks = sessionConfig.c;
                    stateCallbacks[1] = new y2_2.a_2(sessionStateCallbacks);
                    List callbackList = Arrays.asList(stateCallbacks);
                    y2_2 combinedCallback = new y2_2(callbackList);
                    c0.f0_2 implementationOptions = sessionConfig.f.b;
                    z.f_2 options = new t.a_2(implementationOptions);
                    t.b_2[] noCallbacks = new t.b_2[0];
                    t.c_2 emptyCallbacks = new t.c_2(noCallbacks);
                    // Falls back to an empty callback set when the option is absent.
                    t.c_2 configuredCallbacks = implementationOptions.g(t.a_2.E, emptyCallbacks);
                    session.i = configuredCallbacks;
                    configuredCallbacks.getClass();
                    HashSet callbackSet = configuredCallbacks.a;
                    List callbackCopy = Collections.unmodifiableList(new ArrayList<>(callbackSet));
                    ArrayList eventCallbacks = new ArrayList<>();
                    for (t.b_2 callback : (List<t.b_2>) callbackCopy) {
                        eventCallbacks.add(callback);
                    }
                    ArrayList presetConfigs = new ArrayList<>();
                    for (t.b_2 callback : (ArrayList<t.b_2>) eventCallbacks) {
                        callback.getClass();
                    }
                    c0.c0_2 captureConfig = sessionConfig.f;
                    c0.c0_2.a_2 configBuilder = new c0.c0_2.a_2(captureConfig);
                    for (c0.c0_2 presetConfig : (ArrayList<c0.c0_2>) presetConfigs) {
                        configBuilder.c(presetConfig.b);
                    }
                    ArrayList outputConfigs = new ArrayList<>();
                    c0.d_2 stringOption = t.a_2.G;
                    c0.f0_2 optionConfig = options.y;
                    CaptureRequest request = null;
                    // optionValue stays null when the option is unset and is passed on as is.
                    String optionValue = optionConfig.g(stringOption, null);
                    for (c0.l1_2.e_2 outputConfig : sessionConfig.a) {
                        w.b_2 outputConfiguration = s1_2.j(outputConfig, session.j, optionValue);
                        c0.f0_2 sessionOptions = sessionConfig.f.b;
                        c0.d_2 longOption = t.a_2.A;
                        // The long value is applied to each output only when the option is
                        // present.
                        if (sessionOptions.d(longOption)) {
                            long longValue = (Long) sessionConfig.f.b.h(longOption);
                            outputConfiguration.a.a(longValue);
                        }
                        outputConfigs.add(outputConfiguration);
                    }
                    // Keep only the first output configuration for each surface.
                    ArrayList surfaces = new ArrayList<>();
                    ArrayList uniqueOutputs = new ArrayList<>();
                    for (w.b_2 outputConfiguration : (ArrayList<w.b_2>) outputConfigs) {
                        // Surfaces are compared with equals. A later configuration for a surface
                        // already seen is dropped even if its settings differ.
                        if (surfaces.contains(outputConfiguration.a.getSurface())) {
                            continue;
                        }
                        surfaces.add(outputConfiguration.a.getSurface());
                        uniqueOutputs.add(outputConfiguration);
                    }
                    s2_2 sessionImpl = (s2_2) session.e.a;
                    // The combined callback is installed before the open call that uses it.
                    sessionImpl.e = combinedCallback;
                    t2_2 stateCallback = new t2_2(sessionImpl);
                    Executor executor = sessionImpl.c;
                    w.h_2 sessionConfiguration = new w.h_2(uniqueOutputs, executor, stateCallback);
                    // The input configuration is attached only when sessionConfig.f.c is 5 and an
                    // input configuration exists.
                    if (sessionConfig.f.c == 5) {
                        InputConfiguration inputConfiguration = sessionConfig.g;
                        if (inputConfiguration != null) {
                            w.a_2 inputConfigurationCompat = w.a_2.a(inputConfiguration);
                            w.h_2.a_2 sessionConfigurationImpl = sessionConfiguration.a;
                            sessionConfigurationImpl.getClass();
                            InputConfiguration configuration = inputConfigurationCompat.a.a();
                            sessionConfigurationImpl.a.setInputConfiguration(configuration);
                        }
                    }
                    try {
                        c0.c0_2 builtConfig = configBuilder.d();
                        // With no camera device no request is built, so no session parameters are
                        // set.
                        if (cameraDevice != null) {
                            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(builtConfig.c);
                            a1_2.a(builder, builtConfig.b);
                            request = builder.build();
                        }
                        if (request != null) {
                            sessionConfiguration.a.a.setSessionParameters(request);
                        }
                    } catch (CameraAccessException e) {
                        return new f0.j_2.a_2<>(e);
                    }
                    x2_2 opener = session.e;
                    List<c0.g0_2> deferrableSurfaces = session.k;
                    return opener.a.d(cameraDevice, sessionConfiguration, deferrableSurfaces);
                } else if (ordinal != 4) {
                    return new f0.j_2.a_2<>(new CancellationException("openCaptureSession() not execute in state: " + session.l));
                }
            }
            return new f0.j_2.a_2<>(new IllegalStateException("openCaptureSession() should not be possible in state: " + session.l));
        }
    }
}
