package auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import cl.Unit;

import pl.Function0;

import ql.j_2;

/**
 * Wraps onForgetClick as a no-argument callback on the given view model.
 */
public final class ForgetClickReference extends j_2 implements Function0 {
    public ForgetClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onForgetClick", "onForgetClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.e).onForgetClick();
        return Unit.INSTANCE;
    }
}
