/*
 * Tracks the child fragment shown in YLRootFragment's R.id.content_fragment container after each
 * back-stack change. It first tells the root fragment that the content changed, then replaces
 * scrollMenuCustomizeJob. The old observation is cancelled, and observeScrollMenuCustomize starts
 * a new one on the current fragment with a SwipeEnabledCollector.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

public final class RootBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final YLRootFragment rootFragment;

    public RootBackStackListener(YLRootFragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    @Override
    public final void onBackStackChanged() {
        YLRootFragment rootFragment = this.rootFragment;
        Fragment fragment = rootFragment.getChildFragmentManager().findFragmentById(R.id.content_fragment);
        // An empty container skips both steps, leaving the previous job running.
        if (fragment != null) {
            rootFragment.onContentFragmentChanged(fragment);
            Job scrollMenuCustomizeJob = rootFragment.scrollMenuCustomizeJob;
            if (scrollMenuCustomizeJob != null) {
                scrollMenuCustomizeJob.cancel(null);
            }
            rootFragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(fragment,
                    new SwipeEnabledCollector(rootFragment));
        }
    }
}
