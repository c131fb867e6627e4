/*
 * Draws TestStatelessTabItemTextNotShow into the supplied Composer whenever it is invoked, with
 * the flags fixed when the object was created.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;

public final class StatelessTabItemTextNotShowPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Constructor flags; they are the only flags that reach the composable, since the int overload
     * drops its own argument.
     */
    public final int $$changed;

    public StatelessTabItemTextNotShowPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The int argument changed is ignored. The stored flags go on with bit 0 set, so 12 becomes 13.
        TabItemKt.TestStatelessTabItemTextNotShow(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
