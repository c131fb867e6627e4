/*
 * Shared do-nothing Function0; the super(0) call sets its arity to zero, and invoke just yields
 * Unit.INSTANCE.
 */
package composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListener extends Lambda implements Function0 {
    public static final EmptyListener INSTANCE = new EmptyListener();

    public EmptyListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
