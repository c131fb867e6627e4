/*
 * Lottie value callback that returns a new SRC_ATOP PorterDuffColorFilter in color for every
 * request, whatever the frame.
 */
package cyvinex;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Shared callback: {@code color} is the tint in {@link #getValue}.
 */
public final class ColorFilterHub implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    public ColorFilterHub(int color) {
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int stable = LottieLikeView.$stable;
        // SRC_ATOP paints color only where the layer already has pixels and keeps the layer's
        // alpha, so shapes keep their outline.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
