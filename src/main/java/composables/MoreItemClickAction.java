package composables;

import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemClickAction extends ql.m_2 implements pl.a_2<cl.q_2> {
    public final YLRouteitem $this_MoreItemClickAction;
    public final pl.l_2<YLRouteitem, cl.q_2> $this_with;

    @SuppressWarnings("unchecked")
    public MoreItemClickAction(pl.l_2<? super YLRouteitem, cl.q_2> listener, YLRouteitem routeitem) {
        super(0);
        // Unchecked cast: a listener that accepts any supertype of YLRouteitem can also accept a
        // YLRouteitem.
        this.$this_with = (pl.l_2<YLRouteitem, cl.q_2>) listener;
        this.$this_MoreItemClickAction = routeitem;
    }

    @Override
    public final cl.q_2 invoke() {
        // Each call passes the same routeitem captured at construction.
        this.$this_with.invoke(this.$this_MoreItemClickAction);
        return cl.q_2.a;
    }
}
