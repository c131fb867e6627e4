package auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import cl.Unit;

import pl.Function0;

import ql.j_2;

/**
 * Wraps onLoginClick as a no-argument callback on the given view model.
 */
public final class LoginClickReference extends j_2 implements Function0 {
    public LoginClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.e).onLoginClick();
        return Unit.INSTANCE;
    }
}
