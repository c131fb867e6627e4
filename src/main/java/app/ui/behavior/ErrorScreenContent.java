/*
 * Composable lambda taking a composer and a changed-flags integer. It draws a full-size
 * ErrorScreen for the captured error type and action type, or skips when Compose reports nothing
 * to redraw, and returns Unit in both cases.
 */
package app.ui.behavior;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorScreenContent extends Lambda implements Function2 {
    public final ErrorActionType $errorActionType;
    public final ErrorType $errorType;

    public ErrorScreenContent(ErrorType errorType, ErrorActionType errorActionType) {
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
            // Reached for changed = 3, since 3 & 11 = 3 and 3 ^ 2 = 1, or whenever the composer is
            // not skipping. With changed = 2 the test gives 0, and the branch above may skip. A
            // fraction of 1f fills the whole incoming width and height.
            ErrorScreenKt.ErrorScreen(SizeKt.fillMaxSize(Modifier.Companion, 1f), this.$errorType, this.$errorActionType, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
