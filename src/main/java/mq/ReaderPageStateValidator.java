/*
 * A one-argument function that accepts only a non-null BookReaderPageState and returns Unit. A
 * wrong type throws ClassCastException at the cast, and null is rejected by checkNotNullParameter.
 */
package mq;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReaderPageStateValidator extends Lambda implements Function1 {
    public static final ReaderPageStateValidator INSTANCE = new ReaderPageStateValidator();

    public ReaderPageStateValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object pageState) {
        Intrinsics.checkNotNullParameter((BookReaderPageState) pageState, "it");
        return Unit.INSTANCE;
    }
}
