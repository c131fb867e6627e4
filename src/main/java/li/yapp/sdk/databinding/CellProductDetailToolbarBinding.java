package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.cell_product_detail_toolbar. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class CellProductDetailToolbarBinding extends RootOnlyBinding {
    protected CellProductDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
