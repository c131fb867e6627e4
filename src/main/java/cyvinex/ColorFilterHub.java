package cyvinex;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import q5.n0_2;

/**
 * Shared callback: {@code color} selects the bundle factory in {@link #d} and is the tint in {@link #getValue}.
 */
public final class ColorFilterHub implements ja.e_2, j1.f_2, g2.h_2, q5.f_2.a_2, t5.g, ck.j_2 {
    public final int color;

    public ColorFilterHub(int i) {
        this.color = i;
    }

    /**
     * The argument must be a b6.g.a_2; any other type fails this cast.
     */
    @Override
    public void accept(Object o) {
        ((b6.g.a_2) o).b();
    }

    @Override
    public q5.f_2 d(Bundle bundle) {
        // Only color 2 decodes a q5.b_2.a_2; every other value builds an n0_2 from the whole
        // bundle.
        switch (color) {
            case 2:
                {
                    long firstLong = bundle.getLong(q5.b_2.a_2.l);
                    int firstInt = bundle.getInt(q5.b_2.a_2.m);
                    int secondInt = bundle.getInt(q5.b_2.a_2.s);
                    // The Uri[] conversion below needs every element to be a Uri, else toArray
                    // throws ArrayStoreException.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(q5.b_2.a_2.n);
                    int[] intArray = bundle.getIntArray(q5.b_2.a_2.o);
                    long[] longArray = bundle.getLongArray(q5.b_2.a_2.p);
                    long secondLong = bundle.getLong(q5.b_2.a_2.q);
                    boolean flag = bundle.getBoolean(q5.b_2.a_2.r);
                    q5.b_2.a_2 group;
                    // Missing arrays become empty ones so the constructor never gets null; missing
                    // primitives read as 0 or false.
                    group = new q5.b_2.a_2(firstLong, firstInt, secondInt, intArray == null ? new int[0] : intArray,
                            parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                            longArray == null ? new long[0] : longArray, secondLong, flag);
                    return group;
                }
            default:
                {
                    n0_2 ignored = n0_2.X;
                    n0_2.a_2 builder = new n0_2.a_2(bundle);
                    return new n0_2(builder);
                }
        }
    }

    // Sign-preserving sRGB-to-linear transfer.
    @Override
    public double e(double value) {
        float[] ignoredTable = g2.e_2.a;
        double magnitude;
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        // Applies the curve to |value| and restores the sign, e.g. 0.5 gives about 0.214, -0.5
        // about -0.214, 0.02 about 0.00155.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                : magnitude * 0.07739938080495357, value);
    }

    @Override
    public void f(nk.b_2.a_2 callback) {
        // Always reports failure; no success path exists here.
        callback.a(new Throwable("No argument"));
    }

    @Override // ja.e_2
    public final PorterDuffColorFilter getValue() {
        int stable = LottieLikeView.$stable;
        // SRC_ATOP keeps each pixel's alpha and replaces its color with color.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
