package composables;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemContent extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final z1.f_2 $modifier;
    public final pl.a_2<cl.q_2> $onClick;
    public final YLRouteitem $this_MoreItemContent;
    public final int $$changed;

    /**
     * Captures everything needed to call MoreItem again later. The routeitem is stored in
     * $this_MoreItemContent.
     */
    public MoreItemContent(z1.f_2 modifier, YLRouteitem routeitem, pl.a_2<cl.q_2> onClick, int i) {
        super(2);
        this.$modifier = modifier;
        this.$this_MoreItemContent = routeitem;
        this.$onClick = onClick;
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // The int argument is never used. The stored flags get bit 0 set, so 2 becomes 3.
        MoreScreenKt._access$MoreItem(this.$modifier, this.$this_MoreItemContent, this.$onClick, composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
