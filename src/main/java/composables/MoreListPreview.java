/*
 * Renders MoreList with a captured Modifier, item list and item-click callback into the Composer
 * it is given, reusing the same arguments on each call. The boxed invoke unboxes and delegates to
 * the primitive one, which forwards the stored flags.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreListPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier $modifier;
    public final Function1<YLRouteitem, Unit> $onItemClick;
    public final List<YLRouteitem> $this_MoreListPreview;
    public final int $$changed;

    @SuppressWarnings("unchecked")
    public MoreListPreview(Modifier modifier, List<YLRouteitem> list, Function1<? super YLRouteitem, Unit> onItemClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$this_MoreListPreview = list;
        // Unchecked cast from the wildcard parameter; it stores the same callback object with a
        // narrower static type.
        this.$onItemClick = (Function1<YLRouteitem, Unit>) onItemClick;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is discarded; stored flags go through with bit 0 set, so 16 becomes 17.
     */
    public final void invoke(Composer composer, int changed) {
        MoreScreenKt.MoreList(this.$modifier, this.$this_MoreListPreview, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
