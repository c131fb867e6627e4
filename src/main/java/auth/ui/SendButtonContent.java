/*
 * Composable content for the send button. It observes the view model's sendEnabled flag and its
 * send text and background colours, which EmailInputChangeHandler posts as the email text changes.
 * It then draws a full-width large text button with the captured label. Clicking calls the view
 * model's onSendClick through a new SendClickReference.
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

public final class SendButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel $viewModel;
    public final String $buttonText;

    public SendButtonContent(String buttonText, YLAuthViewModel viewModel) {
        super(2);
        this.$viewModel = viewModel;
        this.$buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            // observeAsState must run during composition with this composer, so all three reads
            // stay inside the non-skipped branch, in a fixed order.
            State enabledState = LiveDataAdapterKt.observeAsState(this.$viewModel.getSendEnabled(), composer, 8);
            State textColorState = LiveDataAdapterKt.observeAsState(this.$viewModel.getSendButtonTextColor(), composer, 8);
            State buttonColorState = LiveDataAdapterKt.observeAsState(this.$viewModel.getSendButtonColor(), composer, 8);
            Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16, 0.0f, 0.0f);
            Boolean enabledValue = (Boolean) enabledState.getValue();
            // Until a value is posted, sendEnabled reads as null and the button is drawn with
            // enabled set to false.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            Integer textColor = (Integer) textColorState.getValue();
            Color textColorValue = textColor == null ? null : ComposeJava.boxColor(ColorKt.Color(textColor.intValue()));
            Integer buttonColor = (Integer) buttonColorState.getValue();
            // Null colours are passed on as null. This happens when nothing has been posted yet or
            // when the design has no button colour.
            Color buttonColorValue = buttonColor == null ? null : ComposeJava.boxColor(ColorKt.Color(buttonColor.intValue()));
            // A new reference is built on each composition, bound to the captured view model.
            SendClickReference sendClick = new SendClickReference(this.$viewModel);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$buttonText, textColorValue, enabled, null, null, buttonColorValue, null, 0.0f, 0L, null, sendClick, composer, 6, 0, 1968);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
