package li.yapp.sdk.databinding;

import android.view.View;

/**
 * Data binding for R.layout.fragment_form2. No code reads its views or variables, so it binds the
 * root alone.
 */
public abstract class FragmentForm2Binding extends RootOnlyBinding {
    protected FragmentForm2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
