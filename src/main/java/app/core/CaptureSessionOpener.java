/*
 * Turns a list of resolved surfaces into an opened camera capture session, as the async step that
 * runs once those surfaces are ready. Under session.lock it checks the session state, pairs each
 * configured DeferrableSurface with its Surface, moves the state to OPENING, and builds a
 * SessionConfigurationCompat from the config's outputs, combined state callbacks, executor,
 * optional input configuration and session parameters. The result is the future from
 * session.opener.impl.openCaptureSession, or an already-failed future when the state rules out
 * opening or building the request fails.
 */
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

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import app.core.Camera2CaptureRequestBuilder;
import app.core.SynchronizedCaptureSession;
import app.core.CaptureSession;
import app.core.SynchronizedCaptureSessionBaseImpl;
import app.core.SessionStateCallback;
import app.core.SessionOpener;
import app.core.SynchronizedCaptureSessionStateCallbacks;

/**
 * Opens a capture session once its surfaces are ready. apply receives the surface list in the same
 * order as session.configuredSurfaces.
 */
public final class CaptureSessionOpener implements AsyncFunction<Object, Void> {
    /**
     * Used both to create the session-parameter request and to open the session; when null, no
     * session parameters are set.
     */
    public final CameraDevice cameraDevice;
    /**
     * Session whose lock, state, surface map and opener apply reads and updates.
     */
    public final CaptureSession session;
    public final SessionConfig sessionConfig;

    public CaptureSessionOpener(CaptureSession captureSession, SessionConfig sessionConfig, CameraDevice cameraDevice) {
        this.session = captureSession;
        this.sessionConfig = sessionConfig;
        this.cameraDevice = cameraDevice;
    }

    /**
     * input must be a List whose elements are Surface objects; each element is cast when it is
     * stored in the map, so a wrong type throws ClassCastException inside the lock.
     */
    @Override
    public final ListenableFuture<Void> apply(Object input) {
        CaptureSession session = this.session;
        SessionConfig sessionConfig = this.sessionConfig;
        CameraDevice cameraDevice = this.cameraDevice;
        List surfaceList = (List) input;
        // Everything runs under session.lock, so the state check and the move to OPENING cannot
        // interleave with another thread holding that lock.
        synchronized (session.lock) {
            // Trace by ordinal: 0, 1 and 4 all reach the IllegalStateException at the end, 2 opens
            // the session, and any other ordinal returns a CancellationException future.
            int ordinal = session.state.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    // Cleared first so that only the pairs from this call remain; a list shorter
                    // than configuredSurfaces leaves the remaining surfaces unmapped.
                    session.configuredSurfaceMap.clear();
                    // Surfaces are paired with session.configuredSurfaces by index, so a longer list
                    // throws IndexOutOfBoundsException.
                    for (int i = 0; i < surfaceList.size(); i++) {
                        session.configuredSurfaceMap.put((DeferrableSurface) session.configuredSurfaces.get(i), (Surface) surfaceList.get(i));
                    }
                    // The state changes while the lock is still held and before the open call is
                    // made.
                    session.state = CaptureSession.State.OPENING;
                    Logger.d("CaptureSession", "Opening capture session.");
                    // The closed callback comes first and an adapter over the SessionConfig's
                    // CameraCaptureSession callbacks second; both are combined into one callback
                    // in that order.
                    SynchronizedCaptureSession.StateCallback[] stateCallbacks = new SynchronizedCaptureSession.StateCallback[2];
                    stateCallbacks[0] = session.closedCallback;
                    List<CameraCaptureSession.StateCallback> sessionStateCallbacks = sessionConfig.getSessionStateCallbacks();
                    stateCallbacks[1] = new SynchronizedCaptureSessionStateCallbacks.Adapter(sessionStateCallbacks);
                    List callbackList = Arrays.asList(stateCallbacks);
                    SynchronizedCaptureSessionStateCallbacks combinedCallback = new SynchronizedCaptureSessionStateCallbacks(callbackList);
                    Config implementationOptions = sessionConfig.getImplementationOptions();
                    CaptureRequestOptions options = new Camera2ImplConfig(implementationOptions);
                    CameraEventCallbacks.Callback[] noCallbacks = new CameraEventCallbacks.Callback[0];
                    CameraEventCallbacks emptyCallbacks = new CameraEventCallbacks(noCallbacks);
                    // Falls back to an empty CameraEventCallbacks when the options hold none; the
                    // chosen value is stored on the session.
                    CameraEventCallbacks configuredCallbacks = implementationOptions.retrieveOption(CameraEventCallbacks.OPTION, emptyCallbacks);
                    session.cameraEventCallbacks = configuredCallbacks;
                    configuredCallbacks.getClass();
                    HashSet callbackSet = configuredCallbacks.callbacks;
                    // The pass runs over a copy of the set, so later changes to
                    // configuredCallbacks.callbacks do not affect it, and its iteration order is
                    // not defined.
                    List callbackCopy = Collections.unmodifiableList(new ArrayList<>(callbackSet));
                    ArrayList eventCallbacks = new ArrayList<>();
                    for (CameraEventCallbacks.Callback callback : (List<CameraEventCallbacks.Callback>) callbackCopy) {
                        eventCallbacks.add(callback);
                    }
                    ArrayList presetConfigs = new ArrayList<>();
                    for (CameraEventCallbacks.Callback callback : (ArrayList<CameraEventCallbacks.Callback>) eventCallbacks) {
                        callback.getClass();
                    }
                    CaptureConfig captureConfig = sessionConfig.getRepeatingCaptureConfig();
                    // The builder starts from the repeating capture config; its template type and
                    // options are later used to build the session-parameter request.
                    CaptureConfig.Builder configBuilder = CaptureConfig.Builder.from(captureConfig);
                    for (CaptureConfig presetConfig : (ArrayList<CaptureConfig>) presetConfigs) {
                        configBuilder.addImplementationOptions(presetConfig.getImplementationOptions());
                    }
                    ArrayList outputConfigs = new ArrayList<>();
                    Config.Option<String> stringOption = Camera2ImplConfig.SESSION_PHYSICAL_CAMERA_ID_OPTION;
                    Config optionConfig = options.getConfig();
                    CaptureRequest request = null;
                    // Physical camera id taken from the implementation options, or null when
                    // unset; it is passed to every output configuration.
                    String optionValue = optionConfig.retrieveOption(stringOption, null);
                    for (SessionConfig.OutputConfig outputConfig : sessionConfig.getOutputConfigs()) {
                        // Each output is resolved through configuredSurfaceMap, so the map must be
                        // filled before this loop runs.
                        OutputConfigurationCompat outputConfiguration = CaptureSession.getOutputConfigurationCompat(outputConfig, session.configuredSurfaceMap, optionValue);
                        Config sessionOptions = sessionConfig.getImplementationOptions();
                        Config.Option<Long> longOption = Camera2ImplConfig.STREAM_USE_CASE_OPTION;
                        // When a stream use case is set, the same value is applied to every output
                        // configuration.
                        if (sessionOptions.containsOption(longOption)) {
                            long longValue = sessionConfig.getImplementationOptions().retrieveOption(longOption);
                            outputConfiguration.setStreamUseCase(longValue);
                        }
                        outputConfigs.add(outputConfiguration);
                    }
                    // Keep only the first output configuration for each surface.
                    ArrayList surfaces = new ArrayList<>();
                    ArrayList uniqueOutputs = new ArrayList<>();
                    for (OutputConfigurationCompat outputConfiguration : (ArrayList<OutputConfigurationCompat>) outputConfigs) {
                        // Example: for outputs A, B and C, where C has the same surface as A,
                        // uniqueOutputs ends up as A and B.
                        if (surfaces.contains(outputConfiguration.getSurface())) {
                            continue;
                        }
                        surfaces.add(outputConfiguration.getSurface());
                        uniqueOutputs.add(outputConfiguration);
                    }
                    // The cast throws ClassCastException unless opener.impl is a
                    // SynchronizedCaptureSessionBaseImpl. The combined callback is stored on it
                    // before the open call so that the new session's events reach it.
                    SynchronizedCaptureSessionBaseImpl sessionImpl = (SynchronizedCaptureSessionBaseImpl) session.opener.impl;
                    sessionImpl.stateCallback = combinedCallback;
                    SessionStateCallback stateCallback = new SessionStateCallback(sessionImpl);
                    Executor executor = sessionImpl.executor;
                    // A regular session using the impl's executor and a SessionStateCallback that
                    // wraps the impl.
                    SessionConfigurationCompat sessionConfiguration = new SessionConfigurationCompat(SessionConfigurationCompat.SESSION_REGULAR, uniqueOutputs, executor, stateCallback);
                    // The input configuration is attached only when the template type is 5 and an
                    // input configuration exists.
                    if (sessionConfig.getTemplateType() == 5) {
                        InputConfiguration inputConfiguration = sessionConfig.getInputConfiguration();
                        if (inputConfiguration != null) {
                            InputConfigurationCompat inputConfigurationCompat = InputConfigurationCompat.wrap(inputConfiguration);
                            SessionConfigurationCompat sessionConfigurationImpl = sessionConfiguration;
                            sessionConfigurationImpl.getClass();
                            InputConfiguration configuration = (InputConfiguration) inputConfigurationCompat.unwrap();
                            sessionConfigurationImpl.setInputConfiguration(inputConfigurationCompat);
                        }
                    }
                    try {
                        // The request built here only supplies session parameters; when
                        // cameraDevice is null, the configuration is sent without them.
                        CaptureConfig builtConfig = configBuilder.build();
                        if (cameraDevice != null) {
                            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(builtConfig.getTemplateType());
                            Camera2CaptureRequestBuilder.applyImplementationOptions(builder, builtConfig.getImplementationOptions());
                            request = builder.build();
                        }
                        if (request != null) {
                            sessionConfiguration.setSessionParameters(request);
                        }
                    } catch (CameraAccessException e) {
                        // A CameraAccessException becomes a failed future instead of being thrown,
                        // and by this point the state has already moved to OPENING.
                        return Futures.immediateFailedFuture(e);
                    }
                    SessionOpener opener = session.opener;
                    List<DeferrableSurface> deferrableSurfaces = session.configuredSurfaces;
                    // The impl's future is returned as is, with configuredSurfaces passed along
                    // with the configuration.
                    return opener.impl.openCaptureSession(cameraDevice, sessionConfiguration, deferrableSurfaces);
                } else if (ordinal != 4) {
                    // Ordinals that are not 0, 1, 2 or 4 end here with a cancellation rather than
                    // an illegal-state failure.
                    return Futures.immediateFailedFuture(new CancellationException("openCaptureSession() not execute in state: " + session.state));
                }
            }
            return Futures.immediateFailedFuture(new IllegalStateException("openCaptureSession() should not be possible in state: " + session.state));
        }
    }
}
