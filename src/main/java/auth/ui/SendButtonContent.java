package auth.ui;

import f2.Color;
import f2.ColorKt;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import cl.Unit;

import m1.Composer;
import m1.State;

import pl.Function2;

import ql.Lambda;

import z1.Modifier;

/**
 * Draws the send button, with its enabled flag and colors taken from the view model's send button
 * values.
 */
public final class SendButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel $viewModel;
    public final String $buttonText;

    public SendButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        this.$viewModel = yLAuthViewModel;
        this.$buttonText = str;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            State enabledState = bk.f_2.z(this.$viewModel.getSendEnabled(), composer);
            State textColorState = bk.f_2.z(this.$viewModel.getSendButtonTextColor(), composer);
            State buttonColorState = bk.f_2.z(this.$viewModel.getSendButtonColor(), composer);
            Modifier modifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.i_2.f(Modifier.Companion), 0.0f, 16, 0.0f, 0.0f, 13);
            Boolean enabledValue = (Boolean) enabledState.getValue();
            // A null enabled value counts as disabled, so the button stays off until something
            // first writes sendEnabled.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            Integer textColor = (Integer) textColorState.getValue();
            // A missing color is passed on as null and is not replaced with a fallback here.
            Color textColorValue = textColor == null ? null : new Color(ColorKt.Color(textColor.intValue()));
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = buttonColor == null ? null : new Color(ColorKt.Color(buttonColor.intValue()));
            // A new reference is built on each composition. It calls onSendClick on the captured
            // view model.
            SendClickReference sendClick = new SendClickReference(this.$viewModel);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$buttonText, textColorValue, enabled, null, null, buttonColorValue, null, 0.0f, 0L, null, sendClick, composer, 6, 0, 1968);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
