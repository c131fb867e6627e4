package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.card_shop_list. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class CardShopListBinding extends RootOnlyBinding {
    protected CardShopListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
