package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.fragment_auth: only the passwordInput, which code reads; no variables.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
    @NonNull
    public final EditText passwordInput;

    protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText passwordInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
    }
}
