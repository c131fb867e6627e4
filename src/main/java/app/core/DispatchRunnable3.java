package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Random;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import app.core.s_2;

public final class DispatchRunnable3 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((c0.j_2) this.first).b((c0.p_2) this.second);
                return;
            case 1:
                t5.s_2 source = (t5.s_2) this.first;
                t5.s_2.a_2 listener = (t5.s_2.a_2) this.second;
                int state = 0;
                // Only the read of source.d is locked. The listener is called after the lock is
                // released.
                synchronized (source.c) {
                    state = source.d;
                }
                listener.a(state);
                return;
            case 2:
                y5.i1_2.a_2 callback = (y5.i1_2.a_2) this.first;
                Pair pair = (Pair) this.second;
                // pair.first must be an Integer and pair.second an h6.u_2.b_2, or the casts throw.
                callback.this$0.h.F((Integer) pair.first, (h6.u_2.b_2) pair.second);
                return;
            case 3:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                initializer.getClass();
                // Runs the follow-up work on the main thread after a randomized delay.
                Handler handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                // nextInt gives 0 to 999, so the total delay is 5000 to 5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new h.f_2(context, 1), delay + 5000);
                return;
            case 4:
                ng.t_2 holder = (ng.t_2) this.first;
                xg.a_2 provider = (xg.a_2) this.second;
                synchronized (holder) {
                    // Until holder.b exists, providers are queued unresolved. After that, each one
                    // is resolved with get() at once.
                    if (holder.b == null) {
                        holder.a.add(provider);
                    } else {
                        holder.b.add(provider.get());
                    }
                }
                return;
            case 5:
                dj.d_2 dispatcher = (dj.d_2) this.first;
                dj.m_2 item = (dj.m_2) this.second;
                // When dispatcher.f is false the item is dropped without being queued.
                if (dispatcher.f) {
                    dispatcher.a.b(new s_2(3, dispatcher, item));
                    return;
                }
                return;
            default:
                YLPointCardFragment.BackgroundImageAdapter backgroundImageAdapter = (YLPointCardFragment.BackgroundImageAdapter) this.first;
                ViewPager2 viewPager2 = (ViewPager2) this.second;
                YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                // Picks the largest multiple of the image count not above half the item count. For
                // example, 1000 items and 3 images give 500 - 2 = 498. An empty image list makes %
                // throw ArithmeticException.
                viewPager2.setCurrentItem((backgroundImageAdapter.getItemCount() / 2) - ((backgroundImageAdapter.getItemCount() / 2) % backgroundImageAdapter.getImages().size()), false);
                return;
        }
    }
}
