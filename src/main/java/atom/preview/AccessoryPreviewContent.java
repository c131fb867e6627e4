/*
 * Wraps AccessoryKt.PreviewAccessory in a two-argument function, so the call can be run again with
 * whatever Composer is passed to invoke. Its only state is the captured changed mask.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AccessoryPreviewContent extends Lambda implements Function2 {

    public final int changed;

    public AccessoryPreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags runs, so a captured 0
        // becomes 1 and a captured 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccessoryKt.PreviewAccessory(composer, flags);
        return Unit.INSTANCE;
    }
}
