/*
 * One click listener whose behaviour depends on an action code fixed at construction, plus two
 * untyped captured values whose types depend on that code. A click does one of four things: it
 * clears a warning target and forwards the click to another listener, redirects through a
 * favorites toolbar link, hands a point card component to a view model, or starts a barcode reader
 * for a result.
 */
package app.ui.behavior;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0, 1 and 2 have their own cases, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int action;
    /**
     * The expected type follows action: BaseApplication for 0, YLFavoriteJSON.Toolbar for 1,
     * YLPointCardContentFragment for 2, and Context otherwise. A mismatch throws
     * ClassCastException at click time, not at construction.
     */
    public final Object first;
    /**
     * Likewise typed by action: a View.OnClickListener, a YLFavoriteFragment, a
     * PointCardLayout.Component or a YLStampcardFragment.
     */
    public final Object second;

    public ClickActionListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        // The action selects how the two captured values are interpreted.
        switch (action) {
            case 0:
                // The warning target is set to NONE before the wrapped listener runs, not after.
                BaseApplication application = (BaseApplication) first;
                application.setWarningTarget(SnackbarWarningTarget.NONE);
                ((View.OnClickListener) second).onClick(view);
                return;
            case 1:
                YLFavoriteJSON.Toolbar toolbar = (YLFavoriteJSON.Toolbar) first;
                YLFavoriteFragment favoriteFragment = (YLFavoriteFragment) second;
                YLFavoriteFragment.Companion favoriteCompanion = YLFavoriteFragment.Companion;
                // Redirect to the first link that can be loaded.
                for (YLLink link : toolbar.getLink()) {
                    // Links are tried in list order. With an empty list, or with no loadable link,
                    // the click does nothing.
                    if (link.canLoadUrl()) {
                        YLRedirectConfig.Companion.from(favoriteFragment).fakeEntry(link).redirect();
                        return;
                    }
                }
                return;
            case 2:
                YLPointCardContentFragment pointCardFragment = (YLPointCardContentFragment) first;
                PointCardLayout.Component component = (PointCardLayout.Component) second;
                YLPointCardContentFragment.Companion pointCardCompanion = YLPointCardContentFragment.Companion;
                ((YLPointCardViewModel) pointCardFragment.getViewModel()).onCellClick(component);
                return;
            default:
                Context context = (Context) first;
                YLStampcardFragment stampcardFragment = (YLStampcardFragment) second;
                YLStampcardFragment.Companion stampcardCompanion = YLStampcardFragment.Companion;
                Intent intent = new Intent(context, YLBarcodeReaderActivity.class);
                // Request code 2 marks this launch when its result comes back to
                // stampcardFragment.
                stampcardFragment.startActivityForResult(intent, 2);
                return;
        }
    }
}
