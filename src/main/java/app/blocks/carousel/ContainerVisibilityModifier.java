/*
 * Body of a composed modifier that adds container visibility tracking to the receiver modifier. It
 * remembers a visibility flag that starts at false and reads the container state from the
 * composition local. It then adds an onGloballyPositioned callback that checks the element against
 * that container on each placement.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import androidx.compose.runtime.MutableState;

public final class ContainerVisibilityModifier extends kotlin.jvm.internal.Lambda<androidx.compose.ui.Modifier> implements kotlin.jvm.functions.Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, androidx.compose.ui.Modifier> {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $onVisibilityChanged;

    public ContainerVisibilityModifier(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onVisibilityChanged) {
        super(3);
        this.$onVisibilityChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onVisibilityChanged;
    }

    @Override // kotlin.jvm.functions.Function3
    public androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, Integer changed) {
        return invoke(modifier, composer, changed.intValue());
    }

    public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The two replaceable groups close in reverse order; the inner one wraps only the remember
        // step.
        composer.startReplaceableGroup(1881053346);
        composer.startReplaceableGroup(-985923193);
        Object remembered = composer.rememberedValue();
        // The flag is created only on the first composition of this slot and kept afterwards. The
        // last reported visibility therefore survives recomposition, and the same state is not
        // reported twice.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState<Boolean> visibleState = (MutableState<Boolean>) remembered;
        composer.endReplaceableGroup();
        AtomScrollableContainerState containerState = (AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        // A new listener is built on every composition, but each one shares the remembered flag,
        // so recomposing does not reset visibility.
        androidx.compose.ui.Modifier result = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new ContainerVisibilityListener(containerState, this.$onVisibilityChanged, visibleState));
        composer.endReplaceableGroup();
        return result;
    }
}
