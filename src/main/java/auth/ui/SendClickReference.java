/*
 * Binds a view model to its onSendClick method as a no-argument function. Invoking it calls that
 * method on the bound receiver and returns Unit. SendButtonContent creates one on each
 * composition.
 */
package auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SendClickReference extends FunctionReferenceImpl implements Function0 {
    public SendClickReference(YLAuthViewModel viewModel) {
        super(0, viewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onSendClick();
        return Unit.INSTANCE;
    }
}
