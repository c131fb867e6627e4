/*
 * Zero-argument callback that has no effect: invoke returns Unit and nothing else. The single
 * INSTANCE is shared because there is no state.
 */
package atom.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnloadedErrorPreviewNoOp extends Lambda implements Function0 {
    public static final UnloadedErrorPreviewNoOp INSTANCE = new UnloadedErrorPreviewNoOp();

    public UnloadedErrorPreviewNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
