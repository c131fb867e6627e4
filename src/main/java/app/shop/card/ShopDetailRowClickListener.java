/*
 * Forwards a tap on a shop detail row to the card's callback as a row click carrying the cell's
 * URL link.
 */
package app.shop.card;

import android.view.View;

import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLLink;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailRowClickListener implements View.OnClickListener {
    public final /* synthetic */ YLShopJSON.Entry cell;
    public final /* synthetic */ YLShopDetailCard card;

    public ShopDetailRowClickListener(YLShopJSON.Entry cell, YLShopDetailCard card) {
        this.cell = cell;
        this.card = card;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
        Intrinsics.checkNotNullParameter(this.cell, "$cell");
        Intrinsics.checkNotNullParameter(this.card, "this$0");
        // The link is read from the cell at tap time, not when the listener is created.
        YLLink link = this.cell.getUrlYLLink();
        // Only a non-empty href is forwarded. An href of "" or a missing callback makes the tap do
        // nothing.
        if ((link.href.length() > 0 ? 1 : 0) != 0) {
            YLShopDetailCard.CallBack callBack = this.card.callBack;
            if (callBack == null) {
                return;
            }
            callBack.onRowClick(link);
        }
    }
}
