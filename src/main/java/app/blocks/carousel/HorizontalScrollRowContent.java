package app.blocks.carousel;

import a1.h0_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

import m1.i1_2;

/**
 * Fills the lazy row with one entry per item of the captured content. The field names do not
 * follow the constructor: inlined3 holds the content, inlined the item content, and inlined2 the
 * visible state.
 */
public final class HorizontalScrollRowContent extends ql.m_2 implements pl.l_2<h0_2, cl.q_2> {
    public final HorizontalScrollBlockViewBlueprint $this_InnerHorizontalScroll;
    public final pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> $this_InnerHorizontalScroll$inlined;
    public final i1_2<Boolean> $this_InnerHorizontalScroll$inlined2;
    public final HorizontalScrollBlockViewBlueprint.Content $this_InnerHorizontalScroll$inlined3;

    public HorizontalScrollRowContent(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint blueprint, pl.r<? super ViewBlueprint, ? super z1.f_2, ? super m1.j_2, ? super Integer, cl.q_2> itemContent, i1_2<Boolean> visibleState) {
        super(1);
        this.$this_InnerHorizontalScroll$inlined3 = content;
        this.$this_InnerHorizontalScroll = blueprint;
        this.$this_InnerHorizontalScroll$inlined = (pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2>) itemContent;
        this.$this_InnerHorizontalScroll$inlined2 = visibleState;
    }

    @Override // pl.l_2
    public cl.q_2 invoke(h0_2 scope) {
        populate(scope);
        return cl.q_2.a;
    }

    public final void populate(h0_2 scope) {
        ql.k.f(scope, "$this$LazyRow");
        // The list is read once and shared by the count, key and content builders, so all of them
        // index the same items; an empty list gives a count of 0.
        List<HorizontalScrollBlockViewBlueprint.Item> items = this.$this_InnerHorizontalScroll$inlined3.getItems();
        HorizontalScrollItemKeyProvider horizontalScrollItemKeyProvider = HorizontalScrollItemKeyProvider.INSTANCE;
        HorizontalScrollBlockViewBlueprint.Content content = this.$this_InnerHorizontalScroll$inlined3;
        // INSTANCE is a static final field set to a new object, so the key builder branch is
        // always the one taken.
        scope.a(items.size(), horizontalScrollItemKeyProvider != null ? new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(horizontalScrollItemKeyProvider, items) : null, new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items), new u1.a_2(-1091073711, new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items, content, this.$this_InnerHorizontalScroll, this.$this_InnerHorizontalScroll$inlined, this.$this_InnerHorizontalScroll$inlined2), true));
    }
}
