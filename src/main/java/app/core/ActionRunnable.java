/*
 * Performs one of several unrelated one-shot tasks chosen by the stored action code, using extra
 * as a second argument where a case needs one. The tasks are: tying a session update to a waiting
 * completer, forwarding transformation info, reporting a player error to listeners, handing a
 * surface texture and video size to GLSupport, or hiding an upwards arrow. The fields are final,
 * so an instance repeats the same task on every run.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment.UpwardsArrowScrollListener;
import app.core.SessionUpdateResolver;
import app.core.Camera2CameraControlImpl;

public final class ActionRunnable implements Runnable {
    /**
     * Every case casts target. Cases 1 and 3 read nothing else.
     */
    public final Object target;
    public final int action;
    public final Object extra;

    /**
     * Values are stored without checks, so an action that does not fit the types of target and
     * extra fails with ClassCastException only when run() reaches its cast.
     */
    public ActionRunnable(final int action, final Object target, final Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // action picks the case, and both target and extra are cast to the types that case expects.
        switch (action) {
            case 0: {
                final Camera2CameraControlImpl control = (Camera2CameraControlImpl)target;
                final CallbackToFutureAdapter.Completer<Void> completer = (CallbackToFutureAdapter.Completer<Void>)extra;
                // updateSessionConfigSynchronous() is read once, when this runs, and that value is
                // what SessionUpdateResolver receives.
                final long sessionUpdateId = control.updateSessionConfigSynchronous();
                // getFuture hands a completer to SessionUpdateResolver, and propagate finishes the
                // caller's completer with the result or failure of that future.
                Futures.propagate(CallbackToFutureAdapter.getFuture(new SessionUpdateResolver(control, sessionUpdateId)), completer);
                return;
            }
            case 1:
                ((CameraManager.AvailabilityCallback)target).getClass();
                throw null;
            case 2:
                ((SurfaceRequest.TransformationInfoListener)target).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo)extra);
                return;
            case 3:
                a0.x1_2.e(target);
                throw null;
            case 4: {
                final b6.g.a_2 val = (b6.g.a_2)target;
                ((b6.g)extra).H(val.a, val.b);
                return;
            }
            case 5:
                final hj.i_2 player = (hj.i_2)target;
                final hj.c_2 playerError = (hj.c_2)extra;
                Intrinsics.checkNotNullParameter(player, "this$0");
                // If player or playerError is null, these checks throw before any listener is
                // reached.
                Intrinsics.checkNotNullParameter(playerError, "$playerError");
                final hj.i_2.a_2 instance = player.a;
                // Each listener gets the same playerError along with instance.getInstance(). An
                // exception thrown by one listener ends the loop, so the listeners after it are
                // not called.
                for (final ij.d_2 listener : instance.getListeners()) {
                    listener.onError(instance.getInstance(), playerError);
                }
                return;
            case 6:{
                final SurfaceTexture texture = (SurfaceTexture)this.target;
                YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture(texture);
                Format videoSize = (Format)this.extra;
                // The texture is stored even when extra is null, and then no size is set. A Format
                // of 1920 by 1080 gives setVideoSize(1920, 1080).
                if (videoSize != null) {
                    YLAuthActivity.GLSupport.INSTANCE.setVideoSize(videoSize.width, videoSize.height);
                    return;
                }
                return;
            }
            // Every action other than 0 to 6 lands here.
            default: {
                YLEcConnectListFragment fragment = (YLEcConnectListFragment)this.target;
                UpwardsArrowScrollListener scrollListener = (UpwardsArrowScrollListener)this.extra;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(scrollListener, "this$1");

                // getBinding() is read only after both argument checks have passed.
                View upwardsArrow = fragment.getBinding().upwardsArrow;
                Intrinsics.checkNotNullExpressionValue(upwardsArrow, "upwardsArrow");
                // isArrowShown is cleared next so the listener's state matches the hidden
                // arrow.
                upwardsArrow.setVisibility(View.GONE);
                scrollListener.isArrowShown = false;
                return;
            }
        }
    }
}
