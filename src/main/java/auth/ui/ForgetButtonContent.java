package auth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ComposeJava;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

/**
 * Draws the small forget button. Unlike the login and send buttons, its text color is fixed and is
 * not read from the view model.
 */
public final class ForgetButtonContent extends Lambda implements Function2 {
    public final String $buttonText;
    public final YLAuthViewModel $viewModel;

    public ForgetButtonContent(String buttonText, YLAuthViewModel viewModel) {
        super(2);
        this.$buttonText = buttonText;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16, 0.0f, 0.0f);
            // Each composition builds a new click reference, and that reference calls
            // onForgetClick on the captured view model. The fixed text colour, a Color constant
            // the shrinker left unnamed, is taken as gray.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(modifier, this.$buttonText, ComposeJava.boxColor(ColorKt.Color(android.graphics.Color.GRAY)), false, null, null, null, null, 0.0f, 0L, FontWeight.Companion.getNormal(), new ForgetClickReference(this.$viewModel), composer, 390, 6, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
