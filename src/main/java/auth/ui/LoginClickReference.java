/*
 * Binds a view model to its onLoginClick method as a no-argument function. Invoking it calls that
 * method on the bound receiver and returns Unit. LoginButtonContent creates one on each
 * composition.
 */
package auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginClickReference extends FunctionReferenceImpl implements Function0 {
    public LoginClickReference(YLAuthViewModel viewModel) {
        super(0, viewModel, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onLoginClick();
        return Unit.INSTANCE;
    }
}
