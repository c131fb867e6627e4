package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

public final class TestSmallTextButtonPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public TestSmallTextButtonPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags captured at construction are passed with the lowest bit set, so 6 becomes 7.
        // The int argument changed goes unused.
        BasicTextButtonKt.TextSmallTextButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
