package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_ec_connect_item_detail. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentEcConnectItemDetailBinding extends RootOnlyBinding {
    protected FragmentEcConnectItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
