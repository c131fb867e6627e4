package composables;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

public final class TestMediumTextButtonWithIconPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public TestMediumTextButtonWithIconPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // The int argument is ignored. Only the flags captured at construction are passed, with
        // bit 0 set, so 2 becomes 3.
        BasicTextButtonKt._access$TestMediumTextButtonWithIcon(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
