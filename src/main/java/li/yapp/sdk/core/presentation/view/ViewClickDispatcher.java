/*
 * One click listener that does one of four things to target, chosen by id. With 0 it reloads a
 * base fragment, and with 1 it dismisses the bottom-sheet dialog of a multiple-selection search
 * fragment. With 2 it reloads a notification fragment, and with any other id it forwards the click
 * to a shop detail card's callback.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

/**
 * One listener class for several views. id picks the action, and target must have the type that
 * case casts to.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ViewClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                ((YLBaseFragment) target).reloadData();
                break;
            case 1: {
                BottomSheetDialog dialog = ((YLEcConnectSearchMultipleSelectionFragment) target).dialog;
                // When the dialog field is null, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 2:
                ((YLNotificationFragment) target).reloadData();
                break;
            // Every id outside 0 to 2, negative ones included, lands here, so target must then be
            // a YLShopDetailCard.
            default: {
                YLShopDetailCard.CallBack callBack = ((YLShopDetailCard) target).callBack;
                // A card with no callback set ignores the click.
                if (callBack != null) {
                    callBack.onCardClick();
                }
                break;
            }
        }
    }
}
