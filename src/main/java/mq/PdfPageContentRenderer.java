/*
 * Captures a PDF page, a scale factor and composer flags. When called with a Composer, it renders
 * that page through BookListKt.PdfContent. The Object overload casts its two arguments, so a
 * non-Composer or non-Number fails with ClassCastException. It always returns Unit once rendering
 * returns.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PdfPageContentRenderer extends Lambda implements Function2 {
    public final PdfPages.Page $page;
    public final float $scale;
    public final int $$changed;

    public PdfPageContentRenderer(PdfPages.Page page, float scale, int changed) {
        super(2);
        this.$page = page;
        this.$scale = scale;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is unused. $$changed | 1 turns 2 into 3 before it reaches updateChangedFlags.
     */
    public final void invoke(Composer composer, int changed) {
        // Page, scale and flags are fixed at construction, so repeated calls give PdfContent
        // identical inputs apart from the composer passed in.
        BookListKt.PdfContent(this.$page, this.$scale, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
