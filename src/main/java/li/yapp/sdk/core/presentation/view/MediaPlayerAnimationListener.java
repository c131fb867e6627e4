/*
 * Animator update listener that slides a media player container and the activity's tab bar in
 * opposite directions as the animation progresses.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class MediaPlayerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout mediaPlayerContainer;
    public final int maxTranslationY;
    public final YLMainActivity activity;

    public MediaPlayerAnimationListener(FrameLayout mediaPlayerContainer, int maxTranslationY,YLMainActivity activity) {

        this.mediaPlayerContainer = mediaPlayerContainer;
        this.maxTranslationY = maxTranslationY;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Parsing the text form accepts Float or Integer animated values. For progress 0.25 and
        // maxTranslationY 200, the container moves 50 and the tab bar gets 0.75.
        float progress = Float.parseFloat(it.getAnimatedValue().toString());
        this.mediaPlayerContainer.setTranslationY(this.maxTranslationY * progress);
        this.activity.setTabBarTransitionY(1 - progress);
    }
}
