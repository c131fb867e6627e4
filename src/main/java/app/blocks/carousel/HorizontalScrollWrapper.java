package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

/**
 * Re-enters InnerHorizontalScroll with the captured blueprint, content and item content, replaying
 * the same arguments on each call.
 */
public final class HorizontalScrollWrapper extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final int $flags;
    public final pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> $itemContent;

    public HorizontalScrollWrapper(HorizontalScrollBlockViewBlueprint blueprint, HorizontalScrollBlockViewBlueprint.Content content, pl.r<? super ViewBlueprint, ? super z1.f_2, ? super m1.j_2, ? super Integer, cl.q_2> itemContent, int flags) {
        super(2);
        this.$blueprint = blueprint;
        this.$content = content;
        this.$itemContent = (pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2>) itemContent;
        this.$flags = flags;
    }

    @Override // pl.p_2
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int changed) {
        // The changed argument is unused. The captured flags go through with the lowest bit set,
        // so 4 becomes 5 and 5 stays 5.
        HorizontalScrollKt._access$InnerHorizontalScroll(this.$blueprint, this.$content, this.$itemContent, composer, androidx.room.t_2.f(this.$flags | 1));
    }
}
