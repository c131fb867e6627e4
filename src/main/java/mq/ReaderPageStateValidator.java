package mq;

import cl.q_2;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

import pl.l_2;

import ql.k;
import ql.m_2;

/**
 * Throws ClassCastException for anything but a BookReaderPageState. The state is otherwise unused,
 * and the same value always comes back.
 */
public final class ReaderPageStateValidator extends m_2 implements l_2 {
    public static final ReaderPageStateValidator INSTANCE = new ReaderPageStateValidator();

    public ReaderPageStateValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object bookReaderPageState) {
        k.f((BookReaderPageState) bookReaderPageState, "it");
        return q_2.a;
    }
}
