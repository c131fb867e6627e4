/*
 * Wraps the shop detail card view model's clickRouteButton as a no-argument function so it can be
 * passed as a click handler. Each invoke calls that method on the captured view model and returns
 * Unit.
 */
package app.shop.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RouteButtonClickFunction extends FunctionReferenceImpl implements Function0 {
    public RouteButtonClickFunction(YLShopDetailCardViewModel viewModel) {
        super(0, viewModel, YLShopDetailCardViewModel.class, "clickRouteButton", "clickRouteButton()V", 0);
    }

    @Override // Function0
    public final Object invoke() {
        ((YLShopDetailCardViewModel) this.receiver).clickRouteButton();
        return Unit.INSTANCE;
    }
}
