package app.blocks.carousel;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

/**
 * Wraps item content, adding the fixed top and bottom padding to its modifier.
 */
public final class CarouselItemPaddingWrapper extends ql.m_2 implements pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> {
    public final float $bottomPadding;
    public final pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> $itemContent;
    public final float $topPadding;

    public CarouselItemPaddingWrapper(pl.r<? super ViewBlueprint, ? super z1.f_2, ? super m1.j_2, ? super Integer, cl.q_2> itemContent, float topPadding, float bottomPadding) {
        super(4);
        this.$itemContent = (pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2>) itemContent;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
    }

    @Override // pl.r
    public cl.q_2 invoke(ViewBlueprint viewBlueprint, z1.f_2 modifier, m1.j_2 composer, Integer changed) {
        invoke(viewBlueprint, modifier, composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(ViewBlueprint viewBlueprint, z1.f_2 modifier, m1.j_2 composer, int changed) {
        int dirty;
        ql.k.f(viewBlueprint, "blueprint");
        ql.k.f(modifier, "modifier");
        // Bits under 14 come from the blueprint check and bits under 112 from the modifier check,
        // each only where changed leaves them zero.
        if ((changed & 14) == 0) {
            dirty = (composer.G(viewBlueprint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.G(modifier) ? 32 : 16;
        }
        // Skips only if dirty & 731 equals 146, so 150 skips but 154 does not.
        if ((dirty & 731) == 146 && composer.r()) {
            composer.u();
            return;
        }
        z1.f_2 paddedModifier = androidx.compose.foundation.layout.g.h(modifier, 0.0f, Dp.getComposeDp_D9Ej5fM(this.$topPadding), 0.0f, Dp.getComposeDp_D9Ej5fM(this.$bottomPadding), 5);
        // Only bits under 14 are passed on, because the modifier bits describe the incoming,
        // unpadded modifier.
        this.$itemContent.invoke(viewBlueprint, paddedModifier, composer, Integer.valueOf(dirty & 14));
    }
}
