/*
 * Zero-argument callback with no state and no effect. invoke only returns Unit, so the shared
 * INSTANCE can be reused freely.
 */
package atom.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadedPreviewNoOp extends Lambda implements Function0 {
    public static final LoadedPreviewNoOp INSTANCE = new LoadedPreviewNoOp();

    public LoadedPreviewNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
