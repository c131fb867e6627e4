/*
 * A five-parameter suspend function taking a page index, a width, a height, a boolean and a
 * continuation. Each call unboxes the first four, so a wrong type or null fails immediately. It
 * then builds a fresh instance on the given continuation and runs its body directly. The body
 * never produces a value: it rethrows a failed result and otherwise throws NotImplementedError.
 */
package mq;

import kotlin.NotImplementedError;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

@DebugMetadata(c = "li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt$TestThumbnail$thumbnailData$1", f = "BookThumbnail.kt", l = {}, m = "invokeSuspend")
public final class ThumbnailDataLoader extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public ThumbnailDataLoader(Continuation<? super ThumbnailDataLoader> continuation) {
        // Arity 5 matches the five parameters of invoke, with the continuation last.
        super(5, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here. The Unit passed in by invoke passes through.
        ResultKt.throwOnFailure(result);
        throw new NotImplementedError("An operation is not implemented.");
    }

    @Override
    public final Object invoke(Object pageIndex, Object width, Object height, Object highQuality, Object continuation) {
        ((Number) pageIndex).intValue();
        ((Number) width).intValue();
        ((Number) height).intValue();
        ((Boolean) highQuality).booleanValue();
        Continuation completion = (Continuation) continuation;
        // invokeSuspend throws on every path, so this call never returns normally and the next
        // statement is not reached.
        new ThumbnailDataLoader(completion).invokeSuspend(Unit.INSTANCE);
        throw null;
    }
}
