package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.item_form2_selector_component_bottom_sheet_section_header. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ItemForm2SelectorComponentBottomSheetSectionHeaderBinding extends RootOnlyBinding {
    protected ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
