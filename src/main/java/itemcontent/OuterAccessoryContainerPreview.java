/*
 * Function2 that calls OuterAccessoryContainerKt.PreviewOuterAccessoryContainer with the composer
 * passed in and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class OuterAccessoryContainerPreview extends Lambda implements Function2 {
    public final int $$changed;

    public OuterAccessoryContainerPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The changed argument has no effect. The flags are the captured $$changed with bit 0
        // forced on, so 0 becomes 1 before updateChangedFlags.
        OuterAccessoryContainerKt.PreviewOuterAccessoryContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
