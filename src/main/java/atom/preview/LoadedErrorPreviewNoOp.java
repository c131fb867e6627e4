/*
 * A stateless zero-argument callback whose invoke does nothing except return Unit, so the single
 * INSTANCE can be shared by every caller.
 */
package atom.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadedErrorPreviewNoOp extends Lambda implements Function0 {
    public static final LoadedErrorPreviewNoOp INSTANCE = new LoadedErrorPreviewNoOp();

    public LoadedErrorPreviewNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
