package mq;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Makes the same BookReaderKt.PdfContent call as ReaderPdfContentRenderer, with the same five
 * captured values in the same order.
 */
public final class ReaderPdfContentWrapper extends m_2 implements p_2 {
    public final BookPdfPagesData $data;
    public final int $index;
    public final float $screenWidth;
    public final float $screenWidthDp;
    public final int $$changed;

    public ReaderPdfContentWrapper(BookPdfPagesData bookPdfPagesData, int i, float f, float f2, int i2) {
        super(2);
        this.$data = bookPdfPagesData;
        this.$index = i;
        this.$screenWidth = f;
        this.$screenWidthDp = f2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The int argument is ignored. $$changed | 1 turns 4 into 5.
     */
    public final void invoke(j_2 composer, int i) {
        BookReaderKt._access$PdfContent_T43hY1o(this.$data, this.$index, this.$screenWidth, this.$screenWidthDp, composer, t_2.f(this.$$changed | 1));
    }
}
