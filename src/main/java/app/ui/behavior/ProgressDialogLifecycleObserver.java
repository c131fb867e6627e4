/*
 * Stateless lifecycle observer, shared through INSTANCE, that hides the progress dialog of a
 * FragmentActivity when that activity's lifecycle reaches destroy.
 */
package app.ui.behavior;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.core.presentation.extension.ActivityProgressDialogExtKt;

public final class ProgressDialogLifecycleObserver implements DefaultLifecycleObserver {
    public static final ProgressDialogLifecycleObserver INSTANCE = new ProgressDialogLifecycleObserver();

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        FragmentActivity activity = null;
        if (owner instanceof FragmentActivity) {
            activity = (FragmentActivity) owner;
        }
        // Any owner that is not a FragmentActivity, a null owner included, leaves activity null,
        // and nothing happens.
        if (activity != null) {
            ActivityProgressDialogExtKt.hideProgressDialog(activity);
        }
    }
}
