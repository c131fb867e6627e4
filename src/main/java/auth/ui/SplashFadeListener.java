/*
 * Each frame reads the animator's Float value as the input container's alpha and posts one minus
 * it for the splash container, so the two alphas always sum to one; 0.4 gives splash 0.6 and input
 * 0.4. The checks throw on a null fragment or animator, and a frame with a non-Float value changes
 * nothing.
 */
package auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

/* Cross-fades the splash container out and the input container in. */
public final class SplashFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public SplashFadeListener(YLAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        Float animatedFloat = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (animatedFloat != null) {
            float alpha = animatedFloat.floatValue();
            this.fragment.getViewModel().getSplashContainerAlpha().setValue(Float.valueOf(1.0f - alpha));
            this.fragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(alpha));
        }
    }
}
