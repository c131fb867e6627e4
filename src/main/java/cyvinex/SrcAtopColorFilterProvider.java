package cyvinex;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Every getValue builds a new SRC_ATOP filter; the color is fixed at construction.
 */
public final class SrcAtopColorFilterProvider implements ja.e_2 {
    public final int color;

    public SrcAtopColorFilterProvider(int i) {
        this.color = i;
    }

    @Override // ja.e_2
    public final PorterDuffColorFilter getValue() {
        int stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
