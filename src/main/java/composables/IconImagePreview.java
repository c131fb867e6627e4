/*
 * Wraps IconImage for one TabItemBluePrint as a two-argument Compose function, so the same
 * blueprint and stored flags are supplied each time it is invoked.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

public final class IconImagePreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Blueprint passed to IconImage on every call; set once in the constructor and never
     * reassigned.
     */
    public final TabItemBluePrint $this_IconImagePreview;
    public final int $$changed;

    public IconImagePreview(TabItemBluePrint blueprint, int changed) {
        super(2);
        this.$this_IconImagePreview = blueprint;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Uses the blueprint captured at construction. The int argument changed is ignored, and the
        // flags get the lowest bit set, so 0 becomes 1.
        TabItemKt.IconImage(this.$this_IconImagePreview, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
