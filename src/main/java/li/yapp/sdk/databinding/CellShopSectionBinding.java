package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.cell_shop_section. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class CellShopSectionBinding extends RootOnlyBinding {
    protected CellShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
