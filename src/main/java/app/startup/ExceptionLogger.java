/*
 * Handles a reported throwable by first unwrapping an UndeliverableException to its cause. It then
 * reads the message and the application's simple name, returns Unit and throws nothing itself.
 */
package app.startup;

import io.reactivex.exceptions.UndeliverableException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.BaseApplication;

public final class ExceptionLogger extends Lambda implements Function1 {
    /**
     * One shared instance serves every call because the handler keeps no state.
     */
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public ExceptionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        // Unwrap to the underlying cause
        if (throwable instanceof UndeliverableException) {
            throwable = throwable.getCause();
        }
        String tag = BaseApplication.Companion.getSimpleName();
        // The unwrapped cause can be null, so the message is read only when a throwable remains.
        if (throwable != null) {
            throwable.getMessage();
        }
        return Unit.INSTANCE;
    }
}
