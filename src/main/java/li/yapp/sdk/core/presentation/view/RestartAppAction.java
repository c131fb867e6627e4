/*
 * Zero-argument Kotlin function that restarts the app through YLRouter for the held YLMainActivity
 * each time it is invoked, and returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.config.YLRouter;

public final class RestartAppAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLMainActivity activity;

    public RestartAppAction(YLMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        YLRouter.Companion.restartApp(activity);
        return Unit.INSTANCE;
    }
}
