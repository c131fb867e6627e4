package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_point_card_landscape_barcode. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentPointCardLandscapeBarcodeBinding extends RootOnlyBinding {
    protected FragmentPointCardLandscapeBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
