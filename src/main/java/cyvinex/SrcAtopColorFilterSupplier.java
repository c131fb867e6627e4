package cyvinex;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Returns a fresh SRC_ATOP filter per call, never a shared one; color cannot change.
 */
public final class SrcAtopColorFilterSupplier implements ja.e_2 {
    public final int color;

    public SrcAtopColorFilterSupplier(int i) {
        this.color = i;
    }

    @Override // ja.e_2
    public final PorterDuffColorFilter getValue() {
        int stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
