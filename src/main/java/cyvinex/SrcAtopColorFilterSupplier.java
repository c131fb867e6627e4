/*
 * Lottie value callback that yields a SRC_ATOP PorterDuffColorFilter in color, built anew on each
 * getValue call and independent of the frame passed in.
 */
package cyvinex;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

public final class SrcAtopColorFilterSupplier implements SimpleLottieValueCallback<ColorFilter> {
    /**
     * Tint as an Android color int, set once in the constructor.
     */
    public final int color;

    public SrcAtopColorFilterSupplier(int color) {
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
