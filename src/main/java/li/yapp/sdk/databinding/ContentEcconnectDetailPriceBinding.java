package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.content_ecconnect_detail_price. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ContentEcconnectDetailPriceBinding extends RootOnlyBinding {
    protected ContentEcconnectDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
