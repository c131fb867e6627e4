/*
 * Holds only composer flags and, when invoked with a Composer, renders
 * BookGridListContainerKt.ThumbnailItemPreview with them. The Object overload casts its two
 * arguments and returns Unit.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThumbnailItemPreviewContent extends Lambda implements Function2 {
    public final int $$changed;

    public ThumbnailItemPreviewContent(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The passed int is never read. The stored flags are or-ed with 1, so 12 becomes 13 before
        // updateChangedFlags.
        BookGridListContainerKt.ThumbnailItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
