package cyvinex;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import v9.i0_2;
import v9.j0_2;

/**
 * Like TintViewListener but supplies SrcAtopColorFilterProvider; the argument to a is ignored.
 */
public final class TintFilterListener implements i0_2 {
    public final LottieAnimationView animationView;
    public final ba.e_2 keyPath;
    public final int color;

    public TintFilterListener(LottieAnimationView lottieAnimationView, ba.e_2 schema, int i) {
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
        // A new provider is made on every call, each holding the color fixed at construction.
        animationView.d(keyPath, j0_2.K, new SrcAtopColorFilterProvider(this.color));
    }
}
