/*
 * Composable lambda that wraps the error screen in the app theme. Unless Compose lets it skip, it
 * calls the theme composable with a composable lambda built around an ErrorScreenContent holding
 * the captured error type and action type. It always returns Unit.
 */
package app.ui.behavior;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThemedErrorScreenContent extends Lambda implements Function2 {
    public final ErrorActionType $errorActionType;
    public final ErrorType $errorType;

    public ThemedErrorScreenContent(ErrorType errorType, ErrorActionType errorActionType) {
        super(2);
        this.$errorType = errorType;
        this.$errorActionType = errorActionType;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((((Number) changedValue).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ErrorScreenContent receives the same error type and action type captured here, so
            // the inner screen matches the one ErrorScreenContent draws on its own, now inside the
            // theme. The changed-flag test above follows the same rule: changed = 2 can skip,
            // changed = 3 cannot.
            YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, 615547516, true, new ErrorScreenContent(this.$errorType, this.$errorActionType)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
