/*
 * Calls PreviewLoadingScreen with a given Composer each time it is invoked, reusing the flags
 * captured when it was constructed.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;

public final class LoadingScreenPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public LoadingScreenPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming int is unused; only the stored flags, with bit 0 ORed in, reach
     * updateChangedFlags, so 8 becomes 9.
     */
    public final void invoke(Composer composer, int changed) {
        LoadingScreenKt.PreviewLoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
