/*
 * Starts the action-bar observation when a fragment attaches to the activity's R.id.content
 * container. It cancels the job stored on YLMainActivity first, so the previous fragment's
 * observation stops before the new one begins. It writes the same actionBarCustomizeJob field as
 * MainBackStackListener, so whichever listener fires last owns the running observation.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;
import li.yapp.sdk.core.presentation.view.interfaces.NoOpGroupListAction;

public final class MainFragmentAttachListener implements FragmentOnAttachListener {
    public final YLMainActivity mainActivity;

    public MainFragmentAttachListener(YLMainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        YLMainActivity mainActivity = this.mainActivity;
        // Fragments attached to any other container are ignored and leave the current job
        // untouched.
        if (f.getId() == R.id.content) {
            Job actionBarCustomizeJob = mainActivity.actionBarCustomizeJob;
            if (actionBarCustomizeJob != null) {
                actionBarCustomizeJob.cancel(null);
            }
            mainActivity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(f,
                    new ActionBarCustomizeCollector((Function2) NoOpGroupListAction.instance, mainActivity),
                    new ActionBarCustomizeContinuation(mainActivity, null));
        }
    }
}
