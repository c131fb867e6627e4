package auth.ui;

import f2.Color;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import cl.Unit;

import m1.Composer;

import pl.Function2;

import ql.Lambda;

import z1.Modifier;

/**
 * Draws the small forget button. Unlike the login and send buttons, its text color is fixed and is
 * not read from the view model.
 */
public final class ForgetButtonContent extends Lambda implements Function2 {
    public final String $buttonText;
    public final YLAuthViewModel $viewModel;

    public ForgetButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        this.$buttonText = str;
        this.$viewModel = yLAuthViewModel;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.i_2.f(Modifier.Companion), 0.0f, 16, 0.0f, 0.0f, 13);
            // Each composition builds a new click reference, and that reference calls
            // onForgetClick on the captured view model.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(modifier, this.$buttonText, new Color(Color.g_4), false, null, null, null, null, 0.0f, 0L, g3.p_2.f, new ForgetClickReference(this.$viewModel), composer, 390, 6, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
