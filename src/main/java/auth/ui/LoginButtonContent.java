/*
 * Composable content for the login button. It observes the view model's login text colour and
 * background colour LiveData as Compose state, so a value posted by LoginStateUpdater or
 * PasswordIconUpdater recomposes it. It then draws a full-width large text button with the
 * captured label. Clicking calls the view model's onLoginClick through a new LoginClickReference.
 */
package auth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ComposeJava;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class LoginButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel $viewModel;
    public final String $buttonText;

    public LoginButtonContent(String buttonText, YLAuthViewModel viewModel) {
        super(2);
        this.$viewModel = viewModel;
        this.$buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            // observeAsState must run during composition with this composer, which is why both
            // reads sit inside the non-skipped branch.
            State textColorState = LiveDataAdapterKt.observeAsState(this.$viewModel.getLoginButtonTextColor(), composer, 8);
            State buttonColorState = LiveDataAdapterKt.observeAsState(this.$viewModel.getLoginButtonColor(), composer, 8);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Integer textColor = (Integer) textColorState.getValue();
            // A null colour, as when nothing has been posted yet or the design has no button
            // colour, is passed on as null rather than replaced.
            Color textColorValue = textColor == null ? null : ComposeJava.boxColor(ColorKt.Color(textColor.intValue()));
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = buttonColor == null ? null : ComposeJava.boxColor(ColorKt.Color(buttonColor.intValue()));
            // Unlike SendButtonContent, this adds no padding and does not observe loginEnabled.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$buttonText, textColorValue, false, null, null, buttonColorValue, null, 0.0f, 0L, null, new LoginClickReference(this.$viewModel), composer, 6, 0, 1976);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
