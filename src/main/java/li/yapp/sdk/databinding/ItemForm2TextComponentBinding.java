package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.item_form2_text_component. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class ItemForm2TextComponentBinding extends RootOnlyBinding {
    protected ItemForm2TextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
