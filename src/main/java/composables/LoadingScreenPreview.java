package composables;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;

public final class LoadingScreenPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public LoadingScreenPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // The int argument is ignored. The stored flags go on with the lowest bit set, so 10
        // becomes 11.
        LoadingScreenKt._access$Preview(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
