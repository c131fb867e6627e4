/*
 * Adapts PreviewLoadingIndicator to the Function2<Composer, Integer, Unit> shape, rendering it
 * into the supplied Composer with flags fixed at construction.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;

public final class LoadingIndicatorPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Flags given to the constructor; updateChangedFlags receives them with bit 0 set on each
     * invocation.
     */
    public final int $$changed;

    public LoadingIndicatorPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only the constructor's flags matter, with bit 0 forced on, so 0 becomes 1. The int
        // argument changed is ignored.
        LoadingIndicatorKt.PreviewLoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
