package mq;

import cl.h_2;
import cl.k;
import cl.q_2;

import gl.d_2;

import hl.a_2;

import il.e_2;
import il.i_2;

import pl.s_2;

@e_2(c = "li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt$TestThumbnail$thumbnailData$1", f = "BookThumbnail.kt", l = {}, m = "invokeSuspend")
public final class ThumbnailDataLoader extends i_2 implements s_2 {
    public ThumbnailDataLoader(d_2<? super ThumbnailDataLoader> continuation) {
        super(5, (d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        k.b(obj);
        throw new h_2("An operation is not implemented.");
    }

    // The first three arguments must be Numbers and the fourth a Boolean, or ClassCastException is
    // thrown. Their values are discarded.
    @Override
    public final Object r(Object i, Object i2, Object i3, Object z, Object continuation) {
        ((Number) i).intValue();
        ((Number) i2).intValue();
        ((Number) i3).intValue();
        ((Boolean) z).booleanValue();
        // A fresh instance is built on every call, bound to the supplied continuation.
        d_2 completion = (d_2) continuation;
        new ThumbnailDataLoader(completion).invokeSuspend(q_2.a);
        throw null;
    }
}
