/*
 * Answers each Lottie COLOR_FILTER request with a new SRC_ATOP PorterDuffColorFilter in color;
 * frameInfo is not consulted, so all frames get the same tint.
 */
package cyvinex;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

public final class SrcAtopColorFilterProvider implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    public SrcAtopColorFilterProvider(int color) {
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int stable = LottieLikeView.$stable;
        // A new filter is built per call; SRC_ATOP keeps the layer's alpha and lays color over it.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
