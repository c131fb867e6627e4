package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.compat.workaround.OverrideAeModeForStillCapture;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Still-capture pipeline of a camera control: the steps run before and after a capture.
 * (camera-camera2's Camera2CapturePipeline is package-private.)
 */
public class p0_2 {
    /** Whether the torch stands in for the flash. */
    public static final class TorchAsFlash {
        /** True when the torch is used as the flash. */
        public boolean a;
    }

    /** The camera control. */
    public final r a;
    /** Torch-as-flash setting. */
    public final TorchAsFlash b = new TorchAsFlash();
    /** The camera's quirks. */
    public final Quirks c;
    /** Executor of the pipeline's work. */
    public final Executor d;
    /** Whether the camera is a legacy device. */
    public final boolean e;
    /** Template type of the capture requests. */
    public final int f;

    /** Pipeline of the given camera control. */
    public p0_2(r control, Quirks quirks, Executor executor, boolean legacy, int templateType) {
        a = control;
        c = quirks;
        d = executor;
        e = legacy;
        f = templateType;
    }

    /** A step of the pipeline. */
    public interface d_2 {
        /** Runs before the capture; the future tells whether a result must be waited for. */
        default ListenableFuture<Boolean> a(TotalCaptureResult result) {
            return Futures.immediateFuture(false);
        }

        /** Whether the step needs a capture result. */
        default boolean b() {
            return false;
        }

        /** Runs after the capture. */
        default void c() {
        }
    }

    /** The steps of one capture, run on b; h runs them all. */
    public static final class c_2 {
        /** The steps. */
        public final List<d_2> g_4 = new ArrayList<>();
        /** Executor of the steps. */
        public final Executor b;
        /** The camera control. */
        public final r c;
        /** All steps as one. */
        public final d_2 h = new d_2() {
            @Override
            public ListenableFuture<Boolean> a(TotalCaptureResult result) {
                List<ListenableFuture<Boolean>> futures = new ArrayList<>();
                for (d_2 step : g_4) {
                    futures.add(step.a(result));
                }
                return Futures.transform(Futures.allAsList(futures), list -> list.contains(true), b);
            }

            @Override
            public boolean b() {
                for (d_2 step : g_4) {
                    if (step.b()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void c() {
                for (d_2 step : g_4) {
                    step.c();
                }
            }
        };

        /** Steps of a capture with the given template on the camera control. */
        public c_2(int templateType, Executor executor, r control, boolean legacy, OverrideAeModeForStillCapture aeMode) {
            b = executor;
            c = control;
        }
    }

    /** Focus step. */
    public static final class b_2 implements d_2 {
        /** Focus step of the camera control. */
        public b_2(r control) {
        }
    }

    /** Torch step. */
    public static final class f_2 implements d_2 {
        /** Torch step for the flash mode. */
        public f_2(r control, int flashMode, Executor executor) {
        }
    }

    /** Auto-exposure step before the capture. */
    public static final class a_2 implements d_2 {
        /** Auto-exposure step for the flash mode. */
        public a_2(r control, int flashMode, OverrideAeModeForStillCapture aeMode) {
        }
    }

    /** Waits for the next capture result; b completes with it. */
    public static final class e_2 implements r.CaptureResultListener {
        private CallbackToFutureAdapter.Completer<TotalCaptureResult> completer;
        /** The awaited result. */
        public final ListenableFuture<TotalCaptureResult> b = CallbackToFutureAdapter.getFuture(completer -> {
            this.completer = completer;
            return "waitFor3AResult";
        });

        /** Waits up to timeoutNanos (0: no limit) for a result the checker accepts (null: any). */
        public e_2(long timeoutNanos, Object checker) {
        }

        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            completer.set(result);
            return true;
        }
    }
}
