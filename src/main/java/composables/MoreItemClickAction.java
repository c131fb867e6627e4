/*
 * Binds one YLRouteitem to a one-argument listener, turning them into a no-argument action that
 * passes that item to the listener when run.
 */
package composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLRouteitem $this_MoreItemClickAction;
    public final Function1<YLRouteitem, Unit> $this_with;

    @SuppressWarnings("unchecked")
    public MoreItemClickAction(Function1<? super YLRouteitem, Unit> listener, YLRouteitem routeitem) {
        super(0);
        // Narrows the wildcard type for storage; the cast is unchecked, hence the suppression.
        this.$this_with = (Function1<YLRouteitem, Unit>) listener;
        this.$this_MoreItemClickAction = routeitem;
    }

    @Override
    public final Unit invoke() {
        this.$this_with.invoke(this.$this_MoreItemClickAction);
        return Unit.INSTANCE;
    }
}
