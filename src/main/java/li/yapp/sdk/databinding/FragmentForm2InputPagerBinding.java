package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_form2_input_pager. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentForm2InputPagerBinding extends RootOnlyBinding {
    protected FragmentForm2InputPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
