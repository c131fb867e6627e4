package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.cell_shop. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class CellShopBinding extends RootOnlyBinding {
    protected CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
