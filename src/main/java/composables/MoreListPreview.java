package composables;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreListPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final z1.f_2 $modifier;
    public final pl.l_2<YLRouteitem, cl.q_2> $onItemClick;
    public final List<YLRouteitem> $this_MoreListPreview;
    public final int $$changed;

    @SuppressWarnings("unchecked")
    public MoreListPreview(z1.f_2 modifier, List<YLRouteitem> list, pl.l_2<? super YLRouteitem, cl.q_2> onItemClick, int i) {
        super(2);
        this.$modifier = modifier;
        this.$this_MoreListPreview = list;
        // Unchecked cast: a listener that accepts any supertype of YLRouteitem can also take
        // YLRouteitem values.
        this.$onItemClick = (pl.l_2<YLRouteitem, cl.q_2>) onItemClick;
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // Passes modifier, list and listener in the same order the constructor takes them. The int
        // argument is ignored, and the stored flags get bit 0 set, so 4 becomes 5.
        MoreScreenKt._access$MoreList(this.$modifier, this.$this_MoreListPreview, this.$onItemClick, composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
