/*
 * Handles a child fragment attaching to YLRootFragment's R.id.content_fragment container the same
 * way RootBackStackListener handles a back-stack change. It calls onContentFragmentChanged,
 * cancels the stored scroll-menu job and starts a new observation of the attached fragment. Both
 * listeners share the scrollMenuCustomizeJob field, so cancelling before reassigning leaves one
 * observation per root fragment.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

public final class RootFragmentAttachListener implements FragmentOnAttachListener {

    public final YLRootFragment rootFragment;

    public RootFragmentAttachListener(YLRootFragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        YLRootFragment rootFragment = this.rootFragment;
        if (f.getId() == R.id.content_fragment) {
            rootFragment.onContentFragmentChanged(f);
            Job scrollMenuCustomizeJob = rootFragment.scrollMenuCustomizeJob;
            if (scrollMenuCustomizeJob != null) {
                scrollMenuCustomizeJob.cancel(null);
            }
            rootFragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(f,
                    new SwipeEnabledCollector(rootFragment));
        }
    }
}
