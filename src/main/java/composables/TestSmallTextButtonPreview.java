package composables;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

public final class TestSmallTextButtonPreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final int $$changed;

    public TestSmallTextButtonPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // The flags captured at construction are passed with the lowest bit set, so 6 becomes 7.
        // The int argument i goes unused.
        BasicTextButtonKt._access$TextSmallTextButton(composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
