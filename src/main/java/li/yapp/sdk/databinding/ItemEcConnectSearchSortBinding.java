package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.item_ec_connect_search_sort. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ItemEcConnectSearchSortBinding extends RootOnlyBinding {
    protected ItemEcConnectSearchSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
