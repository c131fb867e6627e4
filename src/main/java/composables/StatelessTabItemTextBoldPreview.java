package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;

public final class StatelessTabItemTextBoldPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public StatelessTabItemTextBoldPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The int argument changed is ignored. The stored flags go on with the lowest bit forced on, so
        // 2 becomes 3.
        TabItemKt.TestStatelessTabItemTextBold(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
