package mq;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Keeps one page and its scale so BookListKt.PdfContent can be called again with them.
 */
public final class PdfPageContentRenderer extends m_2 implements p_2 {
    public final PdfPages.Page $page;
    public final float $scale;
    public final int $$changed;

    public PdfPageContentRenderer(PdfPages.Page page, float f, int i) {
        super(2);
        this.$page = page;
        this.$scale = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The int argument is unused. $$changed | 1 turns 2 into 3 before it reaches t_2.f.
     */
    public final void invoke(j_2 composer, int i) {
        BookListKt._access$PdfContent(this.$page, this.$scale, composer, t_2.f(this.$$changed | 1));
    }
}
