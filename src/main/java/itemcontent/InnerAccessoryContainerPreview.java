/*
 * Function2 that runs InnerAccessoryContainerKt.PreviewInnerAccessoryContainer with the supplied
 * composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class InnerAccessoryContainerPreview extends Lambda implements Function2 {
    /**
     * Flags stored at construction. Each call passes updateChangedFlags($$changed | 1), turning a
     * stored 6 into 7, and ignores the changed argument.
     */
    public final int $$changed;

    public InnerAccessoryContainerPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        InnerAccessoryContainerKt.PreviewInnerAccessoryContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
