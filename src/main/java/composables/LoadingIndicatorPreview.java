package composables;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;

public final class LoadingIndicatorPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public LoadingIndicatorPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // Only the constructor's flags matter, with bit 0 forced on, so 0 becomes 1. The int
        // argument i is ignored.
        LoadingIndicatorKt._access$Preview(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
