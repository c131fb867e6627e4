/*
 * Kotlin one-argument callback that selects a tab on tabBar by the index it is given, and tells
 * the tab bar whether that index is the last route item.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabBarSelectionAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final boolean isLastTabCheckEnabled;
    public final YLTabBar tabBar;

    public TabBarSelectionAction(boolean isLastTabCheckEnabled, YLTabBar tabBar) {
        super(1);
        this.isLastTabCheckEnabled = isLastTabCheckEnabled;
        this.tabBar = tabBar;
    }

    @Override
    public final Unit invoke(Object o) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException.
        int tabIdx = ((Number) o).intValue();
        // The last-tab flag is only passed when the check is enabled
        boolean isLastTab = this.isLastTabCheckEnabled && tabIdx == this.tabBar.routeItems.size() - 1;
        // With four route items, isLastTab is true only for index 3, and only when the check is
        // enabled.
        this.tabBar.selectTab(tabIdx, isLastTab);
        return Unit.INSTANCE;
    }
}
