/*
 * Captures a Modifier, a YLRouteitem, a click action and flags, then renders MoreItem with them
 * into whichever Composer it is invoked with. Every call uses the same captured values.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final YLRouteitem $this_MoreItemContent;
    /**
     * Stored flags; invoke ORs in bit 0 before updateChangedFlags, so 10 becomes 11 and 11 stays
     * 11.
     */
    public final int $$changed;

    public MoreItemContent(Modifier modifier, YLRouteitem routeitem, Function0<Unit> onClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$this_MoreItemContent = routeitem;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        MoreScreenKt.MoreItem(this.$modifier, this.$this_MoreItemContent, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
