/*
 * Runs one of four one-shot tasks chosen by the stored action code: registering a camera control's
 * focus result listener, calling start() on field m of target, starting a simulated drag in the
 * flip animation fragment, or storing a surface texture in GLSupport. The drag case measures the
 * pager and dispatches a down event through touchEventChanger. It then schedules UpdateThread on
 * the main looper with the scroll distance and the same start time.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import app.core.Camera2CameraControlImpl;

import kotlin.jvm.internal.Intrinsics;

public final class FlipAnimationTask implements Runnable {
    public final Object target;
    public final int action;

    public FlipAnimationTask(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                final Camera2CameraControlImpl session = (Camera2CameraControlImpl)target;
                // The listener registered here is the one held by this control's own focusControl.
                session.addCaptureResultListener(session.focusControl.sessionResultListener);
                return;
            case 1:
                final t7.s_2 requestTracker = (t7.s_2)target;
                requestTracker.m.start();
                return;
            case 2:
                final YLHomeFlipAnimationFragment fragment = (YLHomeFlipAnimationFragment) target;
                // The same uptime value is the event's down time and is also handed to
                // UpdateThread, so both use one start time.
                final long time = SystemClock.uptimeMillis();

                final int scrollDelta;
                {
                    final View pagerForWidth = fragment.viewPager;
                    // viewPager is checked again before each read. A null field is reported by
                    // name to Intrinsics.throwUninitializedPropertyAccessException.
                    if (pagerForWidth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    final int measuredWidth = pagerForWidth.getMeasuredWidth();
                    final View pagerForLeftPadding = fragment.viewPager;
                    if (pagerForLeftPadding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    final int widthLessLeftPadding = measuredWidth - pagerForLeftPadding.getPaddingLeft();
                    final View pagerForRightPadding = fragment.viewPager;
                    if (pagerForRightPadding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // Three times the pager's content width. A measured width of 1080 with padding
                    // 20 on each side gives 3 * (1060 - 20) = 3120.
                    scrollDelta = 3 * (widthLessLeftPadding - pagerForRightPadding.getPaddingRight());
                }
                // An ACTION_DOWN at (10, 10). Down time and event time are both the same uptime, so
                // the drag starts now.
                final MotionEvent ev = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
                // An IllegalArgumentException from dispatch is swallowed, so UpdateThread is still
                // posted.
                try {
                    final YLHomeFlipAnimationFragment.TouchEventChanger changer = fragment.touchEventChanger;
                    if (changer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchEventChanger");
                        throw null;
                    }

                    changer.dispatchTouchEvent(ev);
                } catch (IllegalArgumentException ignored) {

                }
                // A main-looper Handler makes UpdateThread run on the main thread whichever thread
                // runs this, and the handler itself is passed to UpdateThread.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new YLHomeFlipAnimationFragment.UpdateThread(scrollDelta, time, fragment, handler), 10L);
                return;
            // Every action other than 0 to 2 lands here.
            default:
                // Unlike case 6 of ActionRunnable, only the texture is stored here. No video size
                // is set.
                final SurfaceTexture texture = (SurfaceTexture)target;
                YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture(texture);
        }
    }
}
