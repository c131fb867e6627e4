/*
 * Forwards a shop detail button tap to the card's callback, passing the link and analytics event
 * captured when the listener was created.
 */
package app.shop.card;

import android.view.View;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLLink;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ YLShopDetailCard card;
    public final /* synthetic */ YLLink link;
    public final /* synthetic */ YLAnalyticsEvent analyticsEvent;

    public ShopDetailButtonClickListener(YLShopDetailCard card, YLLink link, YLAnalyticsEvent analyticsEvent) {
        this.card = card;
        this.link = link;
        this.analyticsEvent = analyticsEvent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
        // A null captured value throws at this point. A card without a callback makes the tap do
        // nothing.
        Intrinsics.checkNotNullParameter(this.card, "this$0");
        YLLink link = this.link;
        Intrinsics.checkNotNullParameter(link, "$link");
        YLAnalyticsEvent analyticsEvent = this.analyticsEvent;
        Intrinsics.checkNotNullParameter(analyticsEvent, "$analyticsEvent");
        // The callback is read at tap time, so a callback set after this listener was attached
        // still receives the tap.
        YLShopDetailCard.CallBack callBack = this.card.callBack;
        if (callBack == null) {
            return;
        }
        callBack.onButtonClick(link, analyticsEvent);
    }
}
