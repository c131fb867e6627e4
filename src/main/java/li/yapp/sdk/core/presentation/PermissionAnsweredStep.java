package li.yapp.sdk.core.presentation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The step an activity runs on its lifecycle scope once the user has answered a permission request;
 * it has nothing more to do.
 */
public final class PermissionAnsweredStep implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The activity that asked. */
    public final Activity activity;

    public PermissionAnsweredStep(Activity activity, Continuation<? super Unit> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
