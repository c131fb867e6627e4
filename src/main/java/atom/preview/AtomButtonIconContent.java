/*
 * Captures a modifier, a font and a uri, and replays one AtomButtonKt.Icon call with them each
 * time invoke receives a Composer. The caller's own changed value never reaches that call; only
 * the stored mask does.
 */
package atom.preview;

import android.net.Uri;

import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class AtomButtonIconContent extends Lambda implements Function2 {

    public final Modifier modifier;

    public final Font font;

    public final Uri uri;

    public final int changed;

    /**
     * Passed unchanged as the last Icon argument. It is kept apart from the changed mask and is
     * never OR-ed with 1.
     */
    public final int defaults;

    public AtomButtonIconContent(Modifier modifier, Font font, Uri uri, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.font = font;
        this.uri = uri;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Only the captured mask feeds the flags: a stored 4 gives 4 | 1 = 5 before
        // updateChangedFlags. The unboxed second argument is dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomButtonKt.Icon(this.modifier, this.font, this.uri, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
