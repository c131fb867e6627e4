/*
 * Click listener covering four cases, where kind decides both the type target is cast to and the
 * action. Kind 0 finishes the host activity, and kind 1 starts a barcode scan for a form text
 * field. Kind 2 flips a photo toggle, and any other value reports a favorite tap on a shop card. A
 * target of the wrong type for its kind fails with ClassCastException on click.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.view.View;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // getActivity may return null, and then the click does nothing.
                Activity activity = ContextExtKt.getActivity((YLFragmentBaseActivity) target);
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                InputTextComponentItem item = (InputTextComponentItem) target;
                InputTextComponentInfo componentInfo = item.componentInfo;
                // The icon action is cast to BarcodeReader, so this branch works only for fields
                // whose icon action is a barcode reader; the allowed barcode types come from it.
                int availableBarcodeTypes = ((InputTextComponentInfo.Type.IconAction.BarcodeReader) componentInfo.getType()
                        .getIconAction()).getAvailableBarcodeTypes();
                item.iconActionListener.scanBarCode(componentInfo, availableBarcodeTypes);
                break;
            }
            case 2: {
                YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) target;
                // Flips the toggle flag and applies the new value
                fragment.updateToggleState(fragment.isToggled ^= true);
                break;
            }
            default: {
                YLShopDetailCard card = (YLShopDetailCard) target;
                YLShopDetailCard.CallBack callBack = card.callBack;
                if (callBack != null) {
                    YLShopDetailCardViewModel viewModel = card.getViewModel();
                    String shopId = viewModel.getShopId();
                    // The callback gets the state the user is asking for, the negation of the
                    // current one: a shop not yet favorited is sent true.
                    boolean favorite = !viewModel.isFavorite();
                    YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
                    // Category and label fall back to null when the view model has no analytics
                    // event.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent labelEvent = viewModel.getAnalyticsEvent();
                    callBack.favoriteClick(shopId, favorite, category, labelEvent != null ? labelEvent.getLabel() : null);
                }
                break;
            }
        }
    }
}
