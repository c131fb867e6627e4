package auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

/* Cross-fades the splash container out and the input container in. */
public final class SplashFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public SplashFadeListener(YLAuthFragment yLAuthFragment) {
        this.fragment = yLAuthFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animator");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A value that is not a Float leaves both alphas unchanged, so the animator has to produce
        // floats.
        Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (f != null) {
            float floatValue = f.floatValue();
            // The two alphas always add up to 1. At 0.25 the splash container is at 0.75 and the
            // input container at 0.25.
            this.fragment.getViewModel().getSplashContainerAlpha().setValue(Float.valueOf(1.0f - floatValue));
            this.fragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(floatValue));
        }
    }
}
