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
 * Draws the full-width login button, with its colors taken from the view model's login button
 * values.
 */
public final class LoginButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel $viewModel;
    public final String $buttonText;

    public LoginButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        this.$viewModel = yLAuthViewModel;
        this.$buttonText = str;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            State textColorState = bk.f_2.z(this.$viewModel.getLoginButtonTextColor(), composer);
            State buttonColorState = bk.f_2.z(this.$viewModel.getLoginButtonColor(), composer);
            Modifier modifier = androidx.compose.foundation.layout.i_2.f(Modifier.Companion);
            Integer textColor = (Integer) textColorState.getValue();
            // A missing color is passed on as null and is not replaced with a fallback here.
            Color textColorValue = textColor == null ? null : new Color(ColorKt.Color(textColor.intValue()));
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = buttonColor == null ? null : new Color(ColorKt.Color(buttonColor.intValue()));
            // Each composition builds a new click reference, and that reference calls onLoginClick
            // on the captured view model.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$buttonText, textColorValue, false, null, null, buttonColorValue, null, 0.0f, 0L, null, new LoginClickReference(this.$viewModel), composer, 6, 0, 1976);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
