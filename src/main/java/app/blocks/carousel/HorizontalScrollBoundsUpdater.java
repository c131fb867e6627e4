package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import m1.i1_2;

/**
 * Position callback that writes a value derived from the coordinates into boundsState on every
 * call, with no comparison against the previous bounds.
 */
public final class HorizontalScrollBoundsUpdater extends ql.m_2 implements pl.l_2<s2.o_2, cl.q_2> {
    public final i1_2<e2.d_2> $boundsState;

    public HorizontalScrollBoundsUpdater(i1_2<e2.d_2> boundsState) {
        super(1);
        this.$boundsState = boundsState;
    }

    @Override // pl.l_2
    public cl.q_2 invoke(s2.o_2 coordinates) {
        onPositioned(coordinates);
        return cl.q_2.a;
    }

    public final void onPositioned(s2.o_2 coordinates) {
        ql.k.f(coordinates, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.$boundsState, com.google.firebase.messaging.h_2.m(coordinates));
    }
}
