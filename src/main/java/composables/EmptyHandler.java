/*
 * A Function0 singleton with no behaviour: invoke returns Unit.INSTANCE every time, and INSTANCE
 * is created once when the class loads.
 */
package composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda taking no arguments that does nothing
 */
public final class EmptyHandler extends Lambda implements Function0 {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    public EmptyHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
