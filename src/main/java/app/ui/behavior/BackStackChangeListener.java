package app.ui.behavior;

import androidx.fragment.app.FragmentManager;

import ko.s_2;

import nd.fb_2;

/**
 * The flag is recomputed from the current count on every change: a count of zero gives false, and
 * one or more gives true.
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final s_2 hasBackStackState;
    public final FragmentManager fragmentManager;

    public BackStackChangeListener(s_2 hasBackStackState, FragmentManager fragmentManager) {
        this.hasBackStackState = hasBackStackState;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onBackStackChanged() {
        // Publishes whether the back stack holds any entry.
        fb_2.Y(this.hasBackStackState, Boolean.valueOf(this.fragmentManager.getBackStackEntryCount() > 0));
    }
}
