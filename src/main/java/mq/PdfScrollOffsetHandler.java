package mq;

import cl.q_2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

import m1.g1_2;

import pl.l_2;

import ql.m_2;

/**
 * Writes a measured size into the two page-state holders: the width into X, the value from
 * n3.l_2.b into Y.
 */
public final class PdfScrollOffsetHandler extends m_2 implements l_2 {
    public final g1_2 $pageStateX$delegate;
    public final g1_2 $pageStateY$delegate;

    public PdfScrollOffsetHandler(g1_2 mutableState, g1_2 mutableState2) {
        super(1);
        this.$pageStateX$delegate = mutableState;
        this.$pageStateY$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object intSize) {
        onSizeChanged(((n3.l_2) intSize).a);
        return q_2.a;
    }

    // The packed size holds the width in the upper 32 bits.
    public final void onSizeChanged(long j) {
        // Example: shifting 0x00000320_00000258 right by 32 gives 800 for the X state.
        BookListKt._access$PdfContent$lambda$8(this.$pageStateX$delegate, (int) (j >> 32));
        BookListKt._access$PdfContent$lambda$11(this.$pageStateY$delegate, n3.l_2.b(j));
    }
}
