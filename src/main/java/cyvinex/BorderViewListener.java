package cyvinex;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import v9.i0_2;
import v9.j0_2;

/**
 * Applies color to borderKeyPath on animationView whenever a runs; the composition argument is not
 * read.
 */
public final class BorderViewListener implements i0_2 {
    public final LottieAnimationView animationView;
    public final ba.e_2 keyPath;
    public final int color;

    public BorderViewListener(LottieAnimationView lottieAnimationView, ba.e_2 schema, int i) {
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
        ql.k.f(keyPath, "$borderKeyPath");
        // The color comes from construction, so re-tinting needs a new listener rather than a
        // field change.
        animationView.d(keyPath, j0_2.K, new SrcAtopColorFilterFactory(this.color));
    }
}
