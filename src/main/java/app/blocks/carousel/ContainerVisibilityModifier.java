package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import m1.i1_2;

/**
 * Composed modifier that reports visibility changes of the element within the surrounding
 * scrollable container.
 */
public final class ContainerVisibilityModifier extends ql.m_2 implements pl.q_2<z1.f_2, m1.j_2, Integer, z1.f_2> {
    public final pl.l_2<Boolean, cl.q_2> $onVisibilityChanged;

    public ContainerVisibilityModifier(pl.l_2<? super Boolean, cl.q_2> onVisibilityChanged) {
        super(3);
        this.$onVisibilityChanged = (pl.l_2<Boolean, cl.q_2>) onVisibilityChanged;
    }

    @Override // pl.q_2
    public z1.f_2 invoke(z1.f_2 modifier, m1.j_2 composer, Integer changed) {
        return invoke(modifier, composer, changed.intValue());
    }

    public final z1.f_2 invoke(z1.f_2 modifier, m1.j_2 composer, int changed) {
        ql.k.f(modifier, "$this$composed");
        composer.e(1881053346);
        composer.e(-985923193);
        Object object = composer.f();
        // Starts from Boolean.FALSE and is kept across calls, so an element first seen hidden
        // reports nothing until it turns visible.
        if (object == m1.j_2.a_2.a) {
            object = ig.a_2.o(Boolean.FALSE);
            composer.z(object);
        }
        i1_2 visibleState = (i1_2) object;
        composer.D();
        AtomScrollableContainerState containerState = (AtomScrollableContainerState) composer.w(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        // A new listener is built on every call, taking the current container state and callback.
        z1.f_2 result = androidx.compose.ui.layout.c_2.a(modifier, new ContainerVisibilityListener(containerState, this.$onVisibilityChanged, visibleState));
        composer.D();
        return result;
    }
}
