package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.item_form2_bottom_sheet_group. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ItemForm2BottomSheetGroupBinding extends RootOnlyBinding {
    protected ItemForm2BottomSheetGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
