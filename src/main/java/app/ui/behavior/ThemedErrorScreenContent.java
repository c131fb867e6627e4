package app.ui.behavior;

import cl.q_2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import m1.j_2;

import pl.p_2;

import ql.m_2;

import u1.b_2;

public final class ThemedErrorScreenContent extends m_2 implements p_2 {
    public final ErrorActionType $errorActionType;
    public final ErrorType $errorType;

    public ThemedErrorScreenContent(ErrorType errorType, ErrorActionType errorActionType) {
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
            // A new ErrorScreenContent wrapping the same two values is built on every call that is
            // not skipped.
            YappliThemeKt.YappliTheme(null, b_2.b(composer, 615547516, new ErrorScreenContent(this.$errorType, this.$errorActionType)), composer, 48, 1);
        }
        return q_2.a;
    }
}
