package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.item_ec_connect_search_drill_down. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ItemEcConnectSearchDrillDownBinding extends RootOnlyBinding {
    protected ItemEcConnectSearchDrillDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
