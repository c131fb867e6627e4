package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

/**
 * Re-invokes PreviewCircleIndicator and ignores the incoming changed value. The captured value
 * gets its lowest bit set, so 0 becomes 1.
 */
public final class PreviewCircleIndicatorWrapper extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public PreviewCircleIndicatorWrapper(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // pl.p_2
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int changed) {
        CarouselKt._access$PreviewCircleIndicator(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
