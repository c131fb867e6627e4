/*
 * Lottie value callback whose getValue builds a fresh PorterDuffColorFilter from color with
 * SRC_ATOP on every call, ignoring frameInfo, so the tint never changes from frame to frame.
 */
package cyvinex;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

public final class SrcAtopColorFilterFactory implements SimpleLottieValueCallback<ColorFilter> {
    /**
     * Android color int, fixed at construction.
     */
    public final int color;

    public SrcAtopColorFilterFactory(int color) {
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
