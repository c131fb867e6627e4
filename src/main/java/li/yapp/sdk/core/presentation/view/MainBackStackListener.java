/*
 * Keeps the action-bar observation on whichever fragment sits in the activity's R.id.content
 * container after the back stack changes. Each change cancels the job stored on YLMainActivity and
 * starts a new one through observeActionBarCustomize. The new job pairs the fragment with an
 * ActionBarCustomizeCollector and an ActionBarCustomizeContinuation, which forwards Boolean values
 * to updateActionBar.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;
import li.yapp.sdk.core.presentation.view.interfaces.NoOpGroupListAction;

public final class MainBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final YLMainActivity mainActivity;

    public MainBackStackListener(YLMainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        YLMainActivity mainActivity = this.mainActivity;
        Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.content);
        // With no fragment in the container, the old job is left running untouched.
        if (fragment != null) {
            Job actionBarCustomizeJob = mainActivity.actionBarCustomizeJob;
            if (actionBarCustomizeJob != null) {
                actionBarCustomizeJob.cancel(null);
            }
            mainActivity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(fragment,
                    new ActionBarCustomizeCollector((Function2) NoOpGroupListAction.instance, mainActivity),
                    new ActionBarCustomizeContinuation(mainActivity, null));
        }
    }
}
