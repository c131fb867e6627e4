package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_product_detail. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentProductDetailBinding extends RootOnlyBinding {
    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
