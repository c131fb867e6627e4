package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.cell_ec_connect_category_child. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class CellEcConnectCategoryChildBinding extends RootOnlyBinding {
    protected CellEcConnectCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
