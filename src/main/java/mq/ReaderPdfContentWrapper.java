/*
 * Behaves the same as ReaderPdfContentRenderer. It binds PDF page data, an index, two width values
 * and composer flags, then calls BookReaderKt.PdfContent with them whenever invoked with a
 * Composer. Non-Composer or non-Number arguments fail with ClassCastException before rendering,
 * and the int argument is ignored.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ReaderPdfContentWrapper extends Lambda implements Function2 {
    public final BookPdfPagesData $data;
    public final int $index;
    public final float $screenWidth;
    public final float $screenWidthDp;
    public final int $$changed;

    public ReaderPdfContentWrapper(BookPdfPagesData data, int index, float screenWidth, float screenWidthDp, int changed) {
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
        // Setting the lowest bit of the captured flags before updateChangedFlags turns, for
        // example, 2 into 3.
        BookReaderKt.PdfContent(this.$data, this.$index, this.$screenWidth, this.$screenWidthDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
