package app.ui.behavior;

import androidx.compose.foundation.layout.i_2;

import cl.q_2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import m1.j_2;

import pl.p_2;

import ql.m_2;

public final class ErrorScreenContent extends m_2 implements p_2 {
    public final ErrorActionType $errorActionType;
    public final ErrorType $errorType;

    public ErrorScreenContent(ErrorType errorType, ErrorActionType errorActionType) {
        super(2);
        this.$errorType = errorType;
        this.$errorActionType = errorActionType;
    }

    @Override // pl.p_2
    public final Object invoke(Object composerValue, Object changedValue) {
        j_2 composer = (j_2) composerValue;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((((Number) changedValue).intValue() & 11) ^ 2) == 0 && composer.r()) {
            composer.u();
        } else {
            ErrorScreenKt.ErrorScreen(i_2.c, this.$errorType, this.$errorActionType, composer, 6);
        }
        return q_2.a;
    }
}
