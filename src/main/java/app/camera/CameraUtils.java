package app.camera;

import android.os.Bundle;

import java.util.regex.Pattern;

import m1.q2_2;

import u2.e_2$a_2$a;

/**
 * One instance serves several callback interfaces; the constructor arguments are ignored and no
 * state is kept.
 */
public final class CameraUtils implements q.a_2, q5.f_2.a_2, e6.u_2.f_2, p6.r, t5.o_2.a_2 {
    public CameraUtils() {}

    public CameraUtils(z5.b_2.a_2 source, float value) {}

    public static StringBuilder newTagBuilder(String value, String expression) {
        ql.k.e(value, expression);
        return new StringBuilder();
    }

    /**
     * z(result) runs before t(element, listener), so t sees the builder after z has been applied.
     */
    public static void configureRequest(int result, m1.k builder, int element, e_2$a_2$a listener) {
        builder.z(result);
        builder.t(element, listener);
    }

    /**
     * The listener runs before element.e(timeoutMillis); the result is passed boxed as the third
     * argument.
     */
    public static void notifyCallback(int result, u1.a_2 listener, q2_2 session, m1.j_2 element, int timeoutMillis) {
        listener.invoke(session, element, Integer.valueOf(result));
        element.e(timeoutMillis);
    }

    /**
     * Maps codes 1 to 15 to names. Any other value hits "throw null", which raises
     * NullPointerException.
     */
    public static String edgeFlagName(int event) {
        if (event == 1) {
            return "ALL";
        }
        if (event == 2) {
            return "TOP_LEFT";
        }
        if (event == 3) {
            return "TOP_RIGHT";
        }
        if (event == 4) {
            return "BOTTOM_LEFT";
        }
        if (event == 5) {
            return "BOTTOM_RIGHT";
        }
        if (event == 6) {
            return "TOP";
        }
        if (event == 7) {
            return "BOTTOM";
        }
        if (event == 8) {
            return "LEFT";
        }
        if (event == 9) {
            return "RIGHT";
        }
        if (event == 10) {
            return "OTHER_TOP_LEFT";
        }
        if (event == 11) {
            return "OTHER_TOP_RIGHT";
        }
        if (event == 12) {
            return "OTHER_BOTTOM_LEFT";
        }
        if (event == 13) {
            return "OTHER_BOTTOM_RIGHT";
        }
        if (event == 14) {
            return "DIAGONAL_FROM_TOP_LEFT";
        }
        if (event != 15) {
            throw null;
        }
        return "DIAGONAL_FROM_TOP_RIGHT";
    }

    /**
     * Same table as edgeFlagName, but an unknown code returns the four-letter string "null" rather
     * than a null reference or an exception.
     */
    public static String edgeFlagNameOrNull(int event) {
        return event != 1 ? event != 2 ? event != 3 ? event != 4 ? event != 5 ? event != 6 ? event != 7 ? event != 8 ? event != 9 ? event != 10 ? event != 11 ? event != 12 ? event != 13 ? event != 14 ? event != 15 ? "null" : "DIAGONAL_FROM_TOP_RIGHT" : "DIAGONAL_FROM_TOP_LEFT" : "OTHER_BOTTOM_RIGHT" : "OTHER_BOTTOM_LEFT" : "OTHER_TOP_RIGHT" : "OTHER_TOP_LEFT" : "RIGHT" : "LEFT" : "BOTTOM" : "TOP" : "BOTTOM_RIGHT" : "BOTTOM_LEFT" : "TOP_RIGHT" : "TOP_LEFT" : "ALL";
    }

    @Override
    public Object apply(Object o) {
        Void input = (Void) o;
        return null;
    }

    @Override
    public int b(Object o) {
        e6.o_2 codecInfo = (e6.o_2) o;
        Pattern pattern = e6.u_2.a;
        // Yields 1 for codec names beginning "OMX.google" and 0 for all others, such as
        // "OMX.qcom".
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public p6.n_2[] c() {
        return new p6.n_2[]{new e7.d_2()};
    }

    @Override
    public q5.f_2 d(Bundle bundle) {
        String key = q5.i0_2.h;
        // The int is read with -1 as its default, so a bundle without the key never passes the
        // equals-3 test.
        t5.a_2.b(bundle.getInt(q5.e0_2.d, -1) == 3);
        // The constructor taking a boolean is used only when the flag under q5.i0_2.h is present
        // and true. Otherwise the no-argument constructor is used.
        return bundle.getBoolean(q5.i0_2.h, false) ? new q5.i0_2(bundle.getBoolean(q5.i0_2.i, false)) : new q5.i0_2();
    }

    @Override
    public void invoke(Object o) {
        ((z5.b_2) o).getClass();
    }
}
