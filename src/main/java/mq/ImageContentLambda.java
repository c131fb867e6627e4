package mq;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Keeps the page data and index so BookListKt.ImageContent can be called again with exactly these
 * values.
 */
public final class ImageContentLambda extends m_2 implements p_2 {
    public final BookImageListPagesData.PageData $pageData;
    public final int $index;
    public final int $$changed;

    public ImageContentLambda(BookImageListPagesData.PageData pageData, int i, int i2) {
        super(2);
        this.$pageData = pageData;
        this.$index = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The incoming int is ignored. $$changed always goes out with bit 0 set, so 6 becomes 7.
     */
    public final void invoke(j_2 composer, int i) {
        BookListKt._access$ImageContent(this.$pageData, this.$index, composer, t_2.f(this.$$changed | 1));
    }
}
