/*
 * A Runnable that chooses one of several unrelated actions by kind, casting first and second to
 * what that branch uses. The branches report a completed capture, push the current network type to
 * a listener, forward a media period event, schedule a profile write, add a provider to a lazy
 * set, conditionally post an s_2 task, and move a ViewPager2 near the middle of its items.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CaptureConfig;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Random;

import com.google.firebase.inject.Provider;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import app.core.s_2;

public final class DispatchRunnable3 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * kind selects the branch, and first and second must match that branch's casts or run throws
     * ClassCastException.
     */
    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CameraCaptureCallback) this.first).onCaptureCompleted(CaptureConfig.DEFAULT_ID, (CameraCaptureResult) this.second);
                return;
            case 1:
                NetworkTypeObserver source = (NetworkTypeObserver) this.first;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) this.second;
                int state = 0;
                // Only the read of the network type is locked. The listener is called after the lock is
                // released.
                {
                    state = source.getNetworkType();
                }
                // The listener receives the value that was read just above.
                listener.onNetworkTypeChanged(state);
                return;
            case 2:
                y5.MediaSourceList.ForwardingEventListener callback = (y5.MediaSourceList.ForwardingEventListener) this.first;
                Pair pair = (Pair) this.second;
                // pair.first must be an Integer and pair.second a MediaSource.MediaPeriodId, or the casts throw.
                callback.this$0.eventListener.F((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                return;
            case 3:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                initializer.getClass();
                // Runs the follow-up work on the main thread after a randomized delay.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 0 to 999 ms and the post fires 5000
                // to 5999 ms later; the write itself then runs on a new thread, off the main
                // thread.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(() -> new Thread(() -> ProfileInstaller.writeProfile(context)).start(), delay + 5000);
                return;
            case 4:
                ng.LazySet holder = (ng.LazySet) this.first;
                Provider provider = (Provider) this.second;
                // The null check and the add happen as one step for any code that also
                // synchronizes on holder.
                synchronized (holder) {
                    // Until holder.actualSet exists, providers are queued unresolved. After that, each one
                    // is resolved with get() at once.
                    if (holder.actualSet == null) {
                        holder.providers.add(provider);
                    } else {
                        // provider.get() is called while the holder lock is held.
                        holder.actualSet.add(provider.get());
                    }
                }
                return;
            case 5:
                dj.d_2 dispatcher = (dj.d_2) this.first;
                dj.m_2 item = (dj.m_2) this.second;
                // When dispatcher.f is false, the item is dropped with no action.
                if (dispatcher.f) {
                    dispatcher.a.b(new s_2(3, dispatcher, item));
                    return;
                }
                return;
            default:
                YLPointCardFragment.BackgroundImageAdapter backgroundImageAdapter = (YLPointCardFragment.BackgroundImageAdapter) this.first;
                ViewPager2 viewPager2 = (ViewPager2) this.second;
                YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                // Picks the middle position rounded down to a multiple of the image count: with
                // 1000 items and 3 images, 500 minus 500 % 3 gives 498. Passing false jumps there
                // without smooth scrolling.
                viewPager2.setCurrentItem((backgroundImageAdapter.getItemCount() / 2) - ((backgroundImageAdapter.getItemCount() / 2) % backgroundImageAdapter.getImages().size()), false);
                return;
        }
    }
}
