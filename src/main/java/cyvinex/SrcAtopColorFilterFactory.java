package cyvinex;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * getValue allocates a new filter each time using the color captured at construction.
 */
public final class SrcAtopColorFilterFactory implements ja.e_2 {
    public final int color;

    public SrcAtopColorFilterFactory(int i) {
        this.color = i;
    }

    @Override // ja.e_2
    public final PorterDuffColorFilter getValue() {
        int stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
