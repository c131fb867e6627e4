package composables;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

public final class ErrorScreenPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public ErrorScreenPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        // Unboxing a null Integer here would throw NullPointerException.
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // Passes the captured flags with bit 0 set, so 8 becomes 9. The int argument is ignored.
        ErrorScreenKt._access$PreviewErrorScreen(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
