package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_shop_map. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentShopMapBinding extends RootOnlyBinding {
    protected FragmentShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
