package mq;

import android.util.Size;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Keeps one PDF page, its scale and the screen Size for a repeat BookThumbnailKt.PdfContent call.
 */
public final class ThumbnailPdfContentRenderer extends m_2 implements p_2 {
    public final PdfPages.Page $it;
    public final float $scale;
    public final Size $screenSize;
    public final int $$changed;

    public ThumbnailPdfContentRenderer(PdfPages.Page page, float f, Size size, int i) {
        super(2);
        this.$it = page;
        this.$scale = f;
        this.$screenSize = size;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The int argument is ignored. $$changed | 1 turns 0 into 1.
     */
    public final void invoke(j_2 composer, int i) {
        BookThumbnailKt._access$PdfContent_rAjV9yQ(this.$it, this.$scale, this.$screenSize, composer, t_2.f(this.$$changed | 1));
    }
}
