package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.cell_ec_connect_size_variation_item. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class CellEcConnectSizeVariationItemBinding extends RootOnlyBinding {
    protected CellEcConnectSizeVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
