package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import m1.i1_2;

public final class ContainerVisibilityListener extends ql.m_2 implements pl.l_2<s2.o_2, cl.q_2> {
    public final AtomScrollableContainerState $containerState;
    public final pl.l_2<Boolean, cl.q_2> $onVisibilityChanged;
    public final i1_2<Boolean> $visibleState;

    public ContainerVisibilityListener(AtomScrollableContainerState containerState, pl.l_2<? super Boolean, cl.q_2> onVisibilityChanged, i1_2<Boolean> visibleState) {
        super(1);
        this.$containerState = containerState;
        this.$onVisibilityChanged = (pl.l_2<Boolean, cl.q_2>) onVisibilityChanged;
        this.$visibleState = visibleState;
    }

    @Override // pl.l_2
    public cl.q_2 invoke(s2.o_2 coordinates) {
        onPositioned(coordinates);
        return cl.q_2.a;
    }

    public final void onPositioned(s2.o_2 coordinates) {
        ql.k.f(coordinates, "it");
        e2.d_2 containerBoundsInWindow = this.$containerState.getContainerBoundsInWindow();
        e2.d_2 visibleBounds;
        // Visible when at least 70% of the height lies inside the container
        boolean visible = coordinates.u() && (visibleBounds = com.google.firebase.messaging.h_2.m(coordinates).b(containerBoundsInWindow)).d - visibleBounds.b >= n3.l_2.b(coordinates.c()) * 0.7;
        i1_2<Boolean> visibleState = this.$visibleState;
        // The callback runs only on a change and before the stored value is updated. If it throws,
        // the state keeps its old value and the next call reports again.
        if (visibleState.getValue().booleanValue() != visible) {
            this.$onVisibilityChanged.invoke(Boolean.valueOf(visible));
            visibleState.setValue(Boolean.valueOf(visible));
        }
    }
}
