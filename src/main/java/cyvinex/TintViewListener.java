package cyvinex;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import v9.i0_2;
import v9.j0_2;

/**
 * Hands animationView a SRC_ATOP filter for keyPath each time a runs; the value argument is never
 * read.
 */
public final class TintViewListener implements i0_2 {
    public final LottieAnimationView animationView;
    public final ba.e_2 keyPath;
    public final int color;

    public TintViewListener(LottieAnimationView lottieAnimationView, ba.e_2 schema, int i) {
        this.animationView = lottieAnimationView;
        this.keyPath = schema;
        this.color = i;
    }

    @Override // v9.i0_2
    public final void a(v9.i_2 value) {
        int stable = LottieLikeView.$stable;
        LottieAnimationView animationView = this.animationView;
        ql.k.f(animationView, "$this_apply");
        ba.e_2 keyPath = this.keyPath;
        ql.k.f(keyPath, "$tintKeyPath");
        // The color is captured when the listener is built, so later changes to the caller's color
        // are not seen.
        animationView.d(keyPath, j0_2.K, new ColorFilterHub(this.color));
    }
}
