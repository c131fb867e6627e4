package composables;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;

public final class StatelessTabItemPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public StatelessTabItemPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // Uses only the flags captured at construction, with bit 0 set, so 6 becomes 7.
        TabItemKt._access$TestStatelessTabItem(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
