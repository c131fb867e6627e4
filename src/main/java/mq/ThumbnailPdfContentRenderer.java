/*
 * Captures a PDF page, a scale and an android.util.Size for the screen, and on a call with a
 * Composer renders the page through BookThumbnailKt.PdfContent. Arguments of the wrong type fail
 * with ClassCastException in the Object overload.
 */
package mq;

import android.util.Size;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThumbnailPdfContentRenderer extends Lambda implements Function2 {
    public final PdfPages.Page $it;
    public final float $scale;
    public final Size $screenSize;
    public final int $$changed;

    public ThumbnailPdfContentRenderer(PdfPages.Page page, float scale, Size screenSize, int changed) {
        super(2);
        this.$it = page;
        this.$scale = scale;
        this.$screenSize = screenSize;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The lowest flag bit is set before updateChangedFlags. For example, captured flags of 0
        // reach it as 1.
        BookThumbnailKt.PdfContent(this.$it, this.$scale, this.$screenSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
