/*
 * Wraps a call to PreviewErrorScreen as a Compose function of a Composer and an Integer, keeping
 * the flags it was built with for every later call.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

public final class ErrorScreenPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public ErrorScreenPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Ignores its int argument and passes the stored flags, with bit 0 set, through
     * updateChangedFlags.
     */
    public final void invoke(Composer composer, int changed) {
        ErrorScreenKt.PreviewErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
