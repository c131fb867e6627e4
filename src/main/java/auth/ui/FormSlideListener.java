/*
 * Drives a slide animation of the login form. On each frame it reads the animator's Float value as
 * an offset and adds it to the starting top margins of the logo, the ID label, input and
 * underline, and the password label, input and underline. It posts each sum to the matching view
 * model LiveData. The start margins and the range are fixed at construction, so every frame is
 * computed from the same baseline rather than from the previous frame. Near the end of the range
 * it also raises the input alpha.
 */
package auth.ui;

import android.animation.ValueAnimator;

import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FormSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final int $animationRange;
    public final YLAuthFragment fragment;
    public final int logoMarginTopStart;
    public final int idLabelMarginTopStart;
    public final int idInputMarginTopStart;
    public final int idUnderlineMarginTopStart;
    public final int passwordLabelMarginTopStart;
    public final int passwordInputMarginTopStart;
    public final int passwordUnderlineMarginTopStart;

    public FormSlideListener(int animationRange, YLAuthFragment fragment, int logoMarginTopStart, int idLabelMarginTopStart, int idInputMarginTopStart, int idUnderlineMarginTopStart, int passwordLabelMarginTopStart, int passwordInputMarginTopStart, int passwordUnderlineMarginTopStart) {
        this.$animationRange = animationRange;
        this.fragment = fragment;
        this.logoMarginTopStart = logoMarginTopStart;
        this.idLabelMarginTopStart = idLabelMarginTopStart;
        this.idInputMarginTopStart = idInputMarginTopStart;
        this.idUnderlineMarginTopStart = idUnderlineMarginTopStart;
        this.passwordLabelMarginTopStart = passwordLabelMarginTopStart;
        this.passwordInputMarginTopStart = passwordInputMarginTopStart;
        this.passwordUnderlineMarginTopStart = passwordUnderlineMarginTopStart;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        // An animated value that is not a Float, such as one from an int animator, is ignored, and
        // that frame changes nothing.
        Float animatedFloat = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (animatedFloat != null) {
            float slideOffset = animatedFloat.floatValue();
            // Progress is the offset over the range: with a range of 200 and an offset of 190,
            // progress is 0.95. The division is in float, so a zero range raises no exception.
            float progress = slideOffset / this.$animationRange;
            MutableLiveData<Integer> logoMarginTop = this.fragment.getViewModel().getLogoMarginTop();
            // The offset is truncated toward zero once and shared by every margin, so all seven
            // views move by the same whole amount; 12.7 becomes 12.
            int offset = (int) slideOffset;
            logoMarginTop.setValue(Integer.valueOf(this.logoMarginTopStart + offset));
            this.fragment.getViewModel().getIdLabelMarginTop().setValue(Integer.valueOf(this.idLabelMarginTopStart + offset));
            this.fragment.getViewModel().getIdInputMarginTop().setValue(Integer.valueOf(this.idInputMarginTopStart + offset));
            this.fragment.getViewModel().getIdUnderlineMarginTop().setValue(Integer.valueOf(this.idUnderlineMarginTopStart + offset));
            this.fragment.getViewModel().getPasswordLabelMarginTop().setValue(Integer.valueOf(this.passwordLabelMarginTopStart + offset));
            this.fragment.getViewModel().getPasswordInputMarginTop().setValue(Integer.valueOf(this.passwordInputMarginTopStart + offset));
            this.fragment.getViewModel().getPasswordUnderlineMarginTop().setValue(Integer.valueOf(this.passwordUnderlineMarginTopStart + offset));
            // Inputs fade in during the last tenth of the slide.
            if (progress >= 0.9f) {
                // Maps progress from 0.9 to 1.0 onto alpha from 0 to 1: progress 0.95 gives (0.95
                // - 0.9) * 10 = 0.5. Below 0.9 the alpha is left as it was, and progress past 1
                // gives an alpha above 1.
                this.fragment.getViewModel().getInputAlpha().setValue(Float.valueOf((progress - 0.9f) * 10.0f));
            }
        }
    }
}
