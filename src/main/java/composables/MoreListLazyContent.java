package composables;

import a1.h0_2;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt$MoreList$1$invoke$$inlined$items$default$3;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt$MoreList$1$invoke$$inlined$items$default$4;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreListLazyContent extends ql.m_2 implements pl.l_2<h0_2, cl.q_2> {
    public final YappliColors $colors;
    public final z1.f_2 $modifier;
    public final pl.l_2<YLRouteitem, cl.q_2> $onItemClick;
    public final List<YLRouteitem> $this_MoreList;

    @SuppressWarnings("unchecked")
    public MoreListLazyContent(List<YLRouteitem> list, z1.f_2 modifier, YappliColors colors, pl.l_2<? super YLRouteitem, cl.q_2> onItemClick) {
        super(1);
        this.$this_MoreList = list;
        this.$modifier = modifier;
        this.$colors = colors;
        // Unchecked cast: a listener that accepts any supertype of YLRouteitem can also accept
        // YLRouteitem values.
        this.$onItemClick = (pl.l_2<YLRouteitem, cl.q_2>) onItemClick;
    }

    @Override
    public final cl.q_2 invoke(h0_2 scope) {
        ql.k.f(scope, "$this$LazyColumn");
        MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1 defaultItemLambda = MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1.INSTANCE;
        // The item count is read from the list on every invoke, so an empty list gives zero items.
        // The same list feeds both the per-item lambda and the content lambda, keeping count and
        // items in step.
        scope.a(this.$this_MoreList.size(), null, new MoreScreenKt$MoreList$1$invoke$$inlined$items$default$3(defaultItemLambda, this.$this_MoreList), new u1.a_2(-632812321, new MoreScreenKt$MoreList$1$invoke$$inlined$items$default$4(this.$this_MoreList, this.$modifier, this.$colors, this.$onItemClick), true));
        return cl.q_2.a;
    }
}
