package app.core;

import android.graphics.SurfaceTexture;
import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment$onViewCreated$1$1;
import app.core.n_2;
import app.core.r;

public final class ActionRunnable implements Runnable {
    public final Object t;
    public final int i;
    public final Object extra;

    public ActionRunnable(final int i, final Object t, final Object extra) {
        this.i = i;
        this.t = t;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // i picks the action, and both t and extra are cast to the types that action expects.
        switch (i) {
            case 0: {
                final r that = (r)t;
                final r3.b_2.a_2 completer = (r3.b_2.a_2)extra;
                // s() is read once, when this runs, and that value is what n_2 receives.
                final long addTraceEventMicros = that.s();
                f0.g.g(true, r3.b_2.a(new n_2(that, addTraceEventMicros)), completer, cl.o_2.p());
                return;
            }
            case 1:
                ((v.c0_2.a_2)t).getClass();
                throw null;
            case 2:
                ((androidx.camera.core.q_2.e_2)t).a((androidx.camera.core.q_2.d_2)extra);
                return;
            case 3:
                a0.x1_2.e(t);
                throw null;
            case 4: {
                final b6.g.a_2 val = (b6.g.a_2)t;
                ((b6.g)extra).H(val.a, val.b);
                return;
            }
            case 5:
                final hj.i_2 player = (hj.i_2)t;
                final hj.c_2 e = (hj.c_2)extra;
                // Either argument being null fails here, with the name it was given.
                ql.k.f(player, "this$0");
                ql.k.f(e, "$playerError");
                final hj.i_2.a_2 instance = player.a;
                // Every listener gets the same error along with the player's getInstance().
                for (final ij.d_2 listener : instance.getListeners()) {
                    listener.onError(instance.getInstance(), e);
                }
                return;
            case 6:{
                final SurfaceTexture texture = (SurfaceTexture)this.t;
                YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture(texture);
                q5.o_2 videoSize = (q5.o_2)this.extra;
                // The surface texture is always set. The video size is set only when extra is
                // non-null.
                if (videoSize != null) {
                    YLAuthActivity.GLSupport.INSTANCE.setVideoSize(videoSize.t, videoSize.u);
                    return;
                }
                return;
            }
            // Every i other than 0 to 6 lands here.
            default: {
                YLEcConnectListFragment fragment = (YLEcConnectListFragment)this.t;
                YLEcConnectListFragment$onViewCreated$1$1 scrollListener = (YLEcConnectListFragment$onViewCreated$1$1)this.extra;

                ql.k.f(fragment, "this$0");
                ql.k.f(scrollListener, "this$1");

                View upwardsArrow = fragment.getBinding().upwardsArrow;
                ql.k.e(upwardsArrow, "upwardsArrow");
                // 8 is View.GONE. isArrowShown is cleared next so the listener's state matches the
                // hidden arrow.
                upwardsArrow.setVisibility(8);
                scrollListener.isArrowShown = false;
                return;
            }
        }
    }
}
