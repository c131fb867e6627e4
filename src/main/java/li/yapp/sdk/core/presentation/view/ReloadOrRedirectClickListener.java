/*
 * Handles a click in one of two ways, chosen by id. When id is 0 it runs a no-argument Kotlin
 * function, then hides the given fragment's reload-data error snackbar. Any other id redirects
 * using the fragment held in a thumbnail state and a home entry. The two Object fields are cast
 * only inside onClick, so a wrong pairing fails with ClassCastException when the view is clicked,
 * not when the listener is built.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;

/**
 * id selects reload or redirect, and the types of primary and secondary depend on that choice.
 */
public final class ReloadOrRedirectClickListener implements View.OnClickListener {
    public final int id;
    public final Object primary;
    public final Object secondary;

    public ReloadOrRedirectClickListener(int id, Object primary, Object secondary) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (id) {
            case 0: {
                Function0 reloadButtonClickListener = (Function0) primary;
                YLBaseFragment fragment = (YLBaseFragment) secondary;
                reloadButtonClickListener.invoke();
                fragment.hideReloadDataErrorSnackbar();
                break;
            }
            // Every id other than 0, negative ones included, takes this redirect path.
            default: {
                YLHomeThumbnailFragment.ThumbnailFragmentState state = (YLHomeThumbnailFragment.ThumbnailFragmentState) primary;
                YLHomeJSON.Entry entry = (YLHomeJSON.Entry) secondary;
                // The redirect is built from the fragment stored in the state, not from the
                // clicked view.
                YLRedirectConfig.Companion.from(state.fragment).entry(entry).redirect();
                break;
            }
        }
    }
}
