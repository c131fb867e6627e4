package app.shop.card;

import cl.q_2;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import ql.j_2;

/**
 * Zero-argument function that calls clickRouteButton on the given view model each time it is
 * invoked.
 */
public final class RouteButtonClickFunction extends j_2 implements pl.a_2 {
    public RouteButtonClickFunction(YLShopDetailCardViewModel yLShopDetailCardViewModel) {
        super(0, yLShopDetailCardViewModel, YLShopDetailCardViewModel.class, "clickRouteButton", "clickRouteButton()V");
    }

    @Override // pl.a_2
    public final Object invoke() {
        ((YLShopDetailCardViewModel) this.e).clickRouteButton();
        return q_2.a;
    }
}
