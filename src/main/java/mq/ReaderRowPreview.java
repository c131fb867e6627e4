package mq;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-runs BookReaderContainerKt.TestRowReader.
 */
public final class ReaderRowPreview extends m_2 implements p_2 {
    public final int $$changed;

    public ReaderRowPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The int argument is ignored. $$changed goes out with bit 0 set, so 8 becomes 9.
     */
    public final void invoke(j_2 composer, int i) {
        BookReaderContainerKt._access$TestRowReader(composer, t_2.f(this.$$changed | 1));
    }
}
