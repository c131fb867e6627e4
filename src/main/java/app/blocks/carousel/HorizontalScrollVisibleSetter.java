package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import m1.i1_2;

/**
 * Sets the visible flag to true on every position callback, whatever the coordinates; nothing here
 * ever sets it back to false.
 */
public final class HorizontalScrollVisibleSetter extends ql.m_2 implements pl.l_2<s2.o_2, cl.q_2> {
    public final i1_2<Boolean> $visibleState;

    public HorizontalScrollVisibleSetter(i1_2<Boolean> visibleState) {
        super(1);
        this.$visibleState = visibleState;
    }

    @Override // pl.l_2
    public cl.q_2 invoke(s2.o_2 coordinates) {
        onPositioned(coordinates);
        return cl.q_2.a;
    }

    public final void onPositioned(s2.o_2 coordinates) {
        ql.k.f(coordinates, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$3(this.$visibleState, true);
    }
}
