/*
 * Runnable whose run switches on an int action over an untyped target and argument. Action 2
 * forwards a TransformationInfo to a SurfaceRequest listener, and actions 0 and 3 only check their
 * inputs. The default branch sets the fragment grid's span count from whether the item list is
 * empty.
 */
package app.camera2;

import app.camera.ReceiverCheck;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Collection;
import java.util.List;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks, chosen by action.
public final class FragmentUpdateRunnable implements Runnable {
    /**
     * Picks the branch in run: values other than 0, 2 and 3 take the default, including 1.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public FragmentUpdateRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                ((CameraManagerCompat.CameraAvailabilityCallback) target).getClass();
                throw null;
            case 2:
                ((androidx.camera.core.SurfaceRequest.TransformationInfoListener) target).onTransformationInfoUpdate((androidx.camera.core.SurfaceRequest.TransformationInfo) argument);
                return;
            case 3:
                ReceiverCheck.requireNonNull(target);
                String query = (String) argument;
                Intrinsics.checkNotNullParameter(null, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                throw null;
            default:
                YLEcConnectListFragment fragment = (YLEcConnectListFragment) target;
                List items = (List) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The grid layout manager is read from the fragment without a null check.
                GridLayoutManager manager = fragment.gridLayoutManager;
                // A null list throws here, before the span count is changed.
                Intrinsics.checkNotNull(items);
                // For example, an empty list sets 1 span, while a list of any length from one up
                // uses fragment.spanCount.
                manager.setSpanCount(!((Collection) items).isEmpty() ? fragment.spanCount : 1);
                return;
        }
    }
}
