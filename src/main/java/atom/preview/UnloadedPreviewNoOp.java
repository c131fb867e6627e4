/*
 * A stateless no-op callback: invoke only returns Unit, so one shared INSTANCE is enough for all
 * uses.
 */
package atom.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnloadedPreviewNoOp extends Lambda implements Function0 {
    public static final UnloadedPreviewNoOp INSTANCE = new UnloadedPreviewNoOp();

    public UnloadedPreviewNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
