package li.yapp.sdk.core.presentation.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "li.yapp.sdk.core.presentation.view.YLMainActivity", f = "YLMainActivity.kt", l = {562}, m = "showNotificationDialogIfNeed")
public final class ShowNotificationDialogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public YLMainActivity currentActivity;
    public final YLMainActivity activity;

    public ShowNotificationDialogContinuation(YLMainActivity activity, Continuation<? super ShowNotificationDialogContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Keeps the resumed value for the state machine to read.
        this.result = result;
        // Setting the sign bit marks this call as a resume. showNotificationDialogIfNeed, now compiled
        // by Kotlin, keeps a state object of its own and resumes this one when it is done.
        this.label |= Integer.MIN_VALUE;
        return activity.showNotificationDialogIfNeed(this);
    }

}
