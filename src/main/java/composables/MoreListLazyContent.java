/*
 * Fills a LazyColumn scope with one row per YLRouteitem in the captured list. invoke registers an
 * item count, a per-item content-type function and a composable row builder; the builder looks the
 * item up by index and renders MoreListRow with the shared modifier, colors and click callback.
 */
package composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreListLazyContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final YappliColors $colors;
    public final Modifier $modifier;
    public final Function1<YLRouteitem, Unit> $onItemClick;
    public final List<YLRouteitem> $this_MoreList;

    @SuppressWarnings("unchecked")
    public MoreListLazyContent(List<YLRouteitem> list, Modifier modifier, YappliColors colors, Function1<? super YLRouteitem, Unit> onItemClick) {
        super(1);
        this.$this_MoreList = list;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$onItemClick = (Function1<YLRouteitem, Unit>) onItemClick;
    }

    @Override
    public final Unit invoke(LazyListScope scope) {
        // Fails fast with an exception naming the LazyColumn receiver when scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Maps every item to null; this result is used as the content type for each index.
        Function1<YLRouteitem, Object> defaultItemLambda = item -> null;
        // The count comes from the list size at this moment, while rows read the list by index
        // later; an index past a list that has since shrunk would throw IndexOutOfBoundsException.
        scope.items(this.$this_MoreList.size(), null, (Function1<Integer, Object>) index -> defaultItemLambda.invoke(this.$this_MoreList.get(index)), (Function4) new ComposableLambdaImpl(-632812321, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
            // Passes 0 as the changed flags; the row lambda's own changed value is not forwarded.
            MoreScreenKt.MoreListRow(this.$modifier, this.$this_MoreList.get(index), this.$colors, this.$onItemClick, composer, 0);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
