package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

/**
 * Re-enters InnerCarousel with the captured blueprint, content and item content, so the same
 * arguments are replayed on each invocation.
 */
public final class CarouselContentWrapper extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final CarouselBlockViewBlueprint.Content $content;
    public final int $flags;
    public final pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> $itemContent;
    public final CarouselBlockViewBlueprint $this_InnerCarousel;

    public CarouselContentWrapper(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, pl.r<? super ViewBlueprint, ? super z1.f_2, ? super m1.j_2, ? super Integer, cl.q_2> itemContent, int flags) {
        super(2);
        this.$this_InnerCarousel = blueprint;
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
        // The incoming changed value is ignored. The captured flags go through with the lowest bit
        // set, so 6 becomes 7 and 7 stays 7.
        CarouselKt._access$InnerCarousel(this.$this_InnerCarousel, this.$content, this.$itemContent, composer, androidx.room.t_2.f(this.$flags | 1));
    }
}
