/*
 * A Runnable that chooses one action by kind and casts payload to the type that action needs. Kind
 * 0 reports a cancelled capture to a CameraCaptureCallback, kind 1 resets a Preview use case on
 * its camera, and any other kind fades in a fragment's info image and later hides it.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureConfig;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * kind selects the branch, and payload must match that branch's cast or run throws
     * ClassCastException.
     */
    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((CameraCaptureCallback) payload).onCaptureCancelled(CaptureConfig.DEFAULT_ID);
                return;
            case 1:
                Preview target = (Preview) payload;
                Preview.Defaults shared = Preview.DEFAULT_CONFIG;
                // Does nothing when the Preview is not attached to a camera.
                if (target.getCamera() != null) target.getCamera().onUseCaseReset(target);
                return;
            default:
                // Fades the info image in, then schedules the follow-up action.
                YLHomeThumbnailFragment fragment = (YLHomeThumbnailFragment) payload;
                YLHomeThumbnailFragment.Companion companion = YLHomeThumbnailFragment.Companion;
                View view = fragment.infoImageView;
                view.setVisibility(View.VISIBLE);
                // Alpha goes from 0 to 1 over 300 ms, and the hide runs 1500 ms after posting,
                // which is about 1200 ms after the fade ends.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(300);
                view.startAnimation(alphaAnimation);
                // Posted to the main looper, so hideInfoImage runs on the main thread and the
                // fragment stays referenced until it does.
                new Handler(Looper.getMainLooper()).postDelayed(fragment::hideInfoImage, 1500L);
                return;
        }
    }
}
