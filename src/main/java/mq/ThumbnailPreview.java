/*
 * Holds only composer flags and, when called with a Composer, runs BookThumbnailKt.TestThumbnail.
 * The Object overload casts its arguments and returns Unit.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThumbnailPreview extends Lambda implements Function2 {
    public final int $$changed;

    public ThumbnailPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The int argument is unused. The stored flags are or-ed with 1, so 2 becomes 3 before
        // updateChangedFlags.
        BookThumbnailKt.TestThumbnail(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
