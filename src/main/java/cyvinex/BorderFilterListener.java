package cyvinex;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import v9.i0_2;
import v9.j0_2;

/**
 * Border counterpart using SrcAtopColorFilterSupplier; a ignores its argument and only touches
 * borderKeyPath.
 */
public final class BorderFilterListener implements i0_2 {
    public final LottieAnimationView animationView;
    public final ba.e_2 keyPath;
    public final int color;

    public BorderFilterListener(LottieAnimationView lottieAnimationView, ba.e_2 schema, int i) {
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
        // Each call registers a fresh supplier carrying the color captured when this listener was
        // created.
        animationView.d(keyPath, j0_2.K, new SrcAtopColorFilterSupplier(this.color));
    }
}
