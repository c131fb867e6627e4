/*
 * Runs as a suspend lambda that receives a Boolean and hands it to YLMainActivity.updateActionBar.
 * MainBackStackListener and MainFragmentAttachListener each pass a fresh instance to
 * observeActionBarCustomize. Each call to invoke goes through create, which builds a new instance
 * bound to the same activity and stores the Boolean in value, and then runs invokeSuspend on that
 * instance at once. invokeSuspend never suspends, so each Boolean reaches the activity within the
 * same call.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$2", f = "YLMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ActionBarCustomizeContinuation extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean value;
    public final YLMainActivity activity;

    public ActionBarCustomizeContinuation(YLMainActivity activity, Continuation<? super ActionBarCustomizeContinuation> continuation) {
        // Arity 2 matches Function2: the Boolean argument plus the continuation.
        super(2, (Continuation<Object>) continuation);
        this.activity = activity;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        boolean booleanValue;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        booleanValue = this.value;
        activity.updateActionBar(booleanValue);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        ActionBarCustomizeContinuation continuation = new ActionBarCustomizeContinuation(this.activity,(Continuation<Object>) completion);
        // A null argument throws NullPointerException when it is unboxed here.
        continuation.value = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Nullable
    @Override
    public final Object invoke(Boolean value, Continuation<? super Unit> completion) {
        boolean booleanValue = value.booleanValue();

        return ((ActionBarCustomizeContinuation) (Object) create(Boolean.valueOf(booleanValue),completion)).invokeSuspend(Unit.INSTANCE);
    }
}
