/*
 * Adapts TestStatelessTabItem into a Compose function of Composer and Integer, drawing it with
 * flags chosen at construction each time it is invoked.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;

public final class StatelessTabItemPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public StatelessTabItemPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Discards the int parameter; the stored flags, with the lowest bit ORed in, go through
     * updateChangedFlags, so 14 becomes 15.
     */
    public final void invoke(Composer composer, int changed) {
        TabItemKt.TestStatelessTabItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
