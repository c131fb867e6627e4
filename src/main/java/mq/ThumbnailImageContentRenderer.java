package mq;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Keeps the page data, thumbnail index and scale so BookThumbnailKt.ImageContent can be called
 * again with them.
 */
public final class ThumbnailImageContentRenderer extends m_2 implements p_2 {
    public final BookImageListPagesData.PageData $pageData;
    public final int $thumbnailIndex;
    public final float $scale;
    public final int $$changed;

    public ThumbnailImageContentRenderer(BookImageListPagesData.PageData pageData, int i, float f, int i2) {
        super(2);
        this.$pageData = pageData;
        this.$thumbnailIndex = i;
        this.$scale = f;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The int argument is ignored. Bit 0 of $$changed is set, so 6 becomes 7.
     */
    public final void invoke(j_2 composer, int i) {
        BookThumbnailKt._access$ImageContent_TDGSqEk(this.$pageData, this.$thumbnailIndex, this.$scale, composer, t_2.f(this.$$changed | 1));
    }
}
