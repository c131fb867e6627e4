/*
 * Keeps a MutableStateFlow in step with a FragmentManager's back stack, writing true while one or
 * more entries remain and false once the stack is empty.
 */
package app.ui.behavior;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Receives the flag on each back stack change; the constructor writes nothing, so the flow
     * keeps whatever value it had until the first change arrives.
     */
    public final MutableStateFlow<Boolean> hasBackStackState;
    public final FragmentManager fragmentManager;

    public BackStackChangeListener(MutableStateFlow<Boolean> hasBackStackState, FragmentManager fragmentManager) {
        this.hasBackStackState = hasBackStackState;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onBackStackChanged() {
        // Publishes whether the back stack holds any entry.
        this.hasBackStackState.setValue(Boolean.valueOf(this.fragmentManager.getBackStackEntryCount() > 0));
    }
}
