/*
 * Holds the full image page data set, a page index, a screen width and a width in dp. When invoked
 * with a Composer, it renders the indexed page through BookReaderKt.ImageContent. Both floats
 * reach ImageContent in constructor order, so swapping them at construction swaps them in the
 * call. The int passed to invoke is ignored in favour of the captured flags.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ReaderImageContentRenderer extends Lambda implements Function2 {
    public final BookImageListPagesData $data;
    public final int $index;
    public final float $screenWidth;
    public final float $screenWidthDp;
    public final int $$changed;

    public ReaderImageContentRenderer(BookImageListPagesData data, int index, float screenWidth, float screenWidthDp, int changed) {
        super(2);
        this.$data = data;
        this.$index = index;
        this.$screenWidth = screenWidth;
        this.$screenWidthDp = screenWidthDp;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The captured flags get their lowest bit set before updateChangedFlags. For example, 0
        // becomes 1 and 8 becomes 9.
        BookReaderKt.ImageContent(this.$data, this.$index, this.$screenWidth, this.$screenWidthDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
