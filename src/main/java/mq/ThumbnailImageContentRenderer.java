/*
 * Binds one image page, its thumbnail index, a scale and composer flags, and renders them through
 * BookThumbnailKt.ImageContent when called with a Composer. The Object overload casts its
 * arguments and returns Unit. The typed overload ignores its int argument and always uses the
 * stored flags.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThumbnailImageContentRenderer extends Lambda implements Function2 {
    public final BookImageListPagesData.PageData $pageData;
    public final int $thumbnailIndex;
    public final float $scale;
    public final int $$changed;

    public ThumbnailImageContentRenderer(BookImageListPagesData.PageData pageData, int thumbnailIndex, float scale, int changed) {
        super(2);
        this.$pageData = pageData;
        this.$thumbnailIndex = thumbnailIndex;
        this.$scale = scale;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Index and scale are passed on exactly as captured. The flags get their lowest bit set
        // before updateChangedFlags, so 6 becomes 7.
        BookThumbnailKt.ImageContent(this.$pageData, this.$thumbnailIndex, this.$scale, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
