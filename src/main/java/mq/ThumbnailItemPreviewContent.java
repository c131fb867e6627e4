package mq;

import androidx.room.t_2;

import cl.q_2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;

import m1.j_2;

import pl.p_2;

import ql.m_2;

/**
 * Re-runs BookGridListContainerKt.ThumbnailItemPreview with the stored flags.
 */
public final class ThumbnailItemPreviewContent extends m_2 implements p_2 {
    public final int $$changed;

    public ThumbnailItemPreviewContent(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((j_2) composer, ((Number) num).intValue());
        return q_2.a;
    }

    /**
     * The incoming int is ignored. Only $$changed goes on, with bit 0 forced on, so 4 becomes 5.
     */
    public final void invoke(j_2 composer, int i) {
        BookGridListContainerKt._access$ThumbnailItemPreview(composer, t_2.f(this.$$changed | 1));
    }
}
