package auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import cl.Unit;

import pl.Function0;

import ql.j_2;

/**
 * Wraps onSendClick as a no-argument callback on the given view model.
 */
public final class SendClickReference extends j_2 implements Function0 {
    public SendClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.e).onSendClick();
        return Unit.INSTANCE;
    }
}
