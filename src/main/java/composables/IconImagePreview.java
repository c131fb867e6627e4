package composables;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

public final class IconImagePreview extends ql.m_2 implements pl.p_2<m1.j_2, Integer, cl.q_2> {
    public final TabItemBluePrint $this_IconImagePreview;
    public final int $$changed;

    public IconImagePreview(TabItemBluePrint tabItemBluePrint, int i) {
        super(2);
        this.$this_IconImagePreview = tabItemBluePrint;
        this.$$changed = i;
    }

    @Override
    public cl.q_2 invoke(m1.j_2 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return cl.q_2.a;
    }

    public final void invoke(m1.j_2 composer, int i) {
        // Uses the blueprint captured at construction. The int argument i is ignored, and the
        // flags get the lowest bit set, so 0 becomes 1.
        TabItemKt._access$IconImage(this.$this_IconImagePreview, composer, androidx.room.t_2.f(this.$$changed | 1));
    }
}
