package app.blocks.carousel;

import a1.j0_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import m1.i1_2;
import m1.l3_2;

/**
 * Body of the horizontal scroll: sizes and pads the row, records its bounds and supplies the lazy
 * row content.
 */
public final class HorizontalScrollInnerContent extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final i1_2<e2.d_2> $boundsState;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final j0_2 $listState;
    public final pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> $itemContent;
    public final l3_2<Float> $scrollableWidth;
    public final HorizontalScrollBlockViewBlueprint $this_InnerHorizontalScroll;
    public final i1_2<Boolean> $visibleState;

    public HorizontalScrollInnerContent(HorizontalScrollBlockViewBlueprint.Content content, j0_2 listState, HorizontalScrollBlockViewBlueprint blueprint, pl.r<? super ViewBlueprint, ? super z1.f_2, ? super m1.j_2, ? super Integer, cl.q_2> itemContent, l3_2<Float> scrollableWidth, i1_2<e2.d_2> boundsState, i1_2<Boolean> visibleState) {
        super(2);
        this.$content = content;
        this.$listState = listState;
        this.$this_InnerHorizontalScroll = blueprint;
        this.$itemContent = (pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2>) itemContent;
        this.$scrollableWidth = scrollableWidth;
        this.$boundsState = boundsState;
        this.$visibleState = visibleState;
    }

    @Override // pl.p_2
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int changed) {
        // 11 masks bits 1, 2 and 8, and skipping needs only bit 2 of these, so changed 6 can skip
        // but 3 or 10 cannot.
        if ((changed & 11) == 2 && composer.r()) {
            composer.u();
            return;
        }
        // The width is read from scrollableWidth on every pass, so the modifier follows its
        // current value.
        z1.f_2 widthModifier = ig.a_2.c(androidx.compose.foundation.layout.i_2.f(z1.f_2.a_2.b), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$4(this.$scrollableWidth));
        HorizontalScrollBlockViewBlueprint.Content content = this.$content;
        z1.f_2 paddedModifier = androidx.compose.foundation.layout.g.h(widthModifier, 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
        // Remembered bounds callback, created once per composition slot
        composer.e(-1731608341);
        Object boundsUpdater = composer.f();
        Object empty = m1.j_2.a_2.a;
        // Built only when the slot holds the empty marker, and kept after that. It captures
        // nothing but boundsState.
        if (boundsUpdater == empty) {
            boundsUpdater = new HorizontalScrollBoundsUpdater(this.$boundsState);
            composer.z(boundsUpdater);
        }
        pl.l_2 boundsCallback = (pl.l_2) boundsUpdater;
        composer.D();
        z1.f_2 modifier = androidx.compose.ui.layout.c_2.a(paddedModifier, boundsCallback);
        // Row content is recreated when the content, blueprint or item content changes
        composer.e(-1731608220);
        // `|` rather than `||` makes all three checks run on every pass, in this order. The
        // visible state is not among them, so a new one reaches the row only together with one of
        // these changes.
        boolean inputsChanged = composer.G(content);
        HorizontalScrollBlockViewBlueprint blueprint = this.$this_InnerHorizontalScroll;
        inputsChanged = inputsChanged | composer.G(blueprint);
        pl.r<ViewBlueprint, z1.f_2, m1.j_2, Integer, cl.q_2> itemContent = this.$itemContent;
        inputsChanged = inputsChanged | composer.j(itemContent);
        Object rowContent = composer.f();
        if (inputsChanged || rowContent == empty) {
            rowContent = new HorizontalScrollRowContent(content, blueprint, itemContent, this.$visibleState);
            composer.z(rowContent);
        }
        pl.l_2 rowCallback = (pl.l_2) rowContent;
        composer.D();
        a1.a_2.b(modifier, this.$listState, null, false, null, null, null, false, rowCallback, composer, 0, 252);
    }
}
