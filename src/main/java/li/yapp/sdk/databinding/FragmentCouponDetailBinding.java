package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_coupon_detail. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentCouponDetailBinding extends RootOnlyBinding {
    protected FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
