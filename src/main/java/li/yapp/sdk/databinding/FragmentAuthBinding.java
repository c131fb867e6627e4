/*
 * Declares the sign-in screen's binding: final fields for its fourteen views and the bindable view
 * model. bind and inflate build FragmentAuthBindingImpl, which fills these fields from mapBindings
 * slots and drives them from the view model's LiveData. Callers read the views directly and hand
 * over the model through setViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Data binding for R.layout.fragment_auth: the sign-in screen's logo, id and password rows with
 * their icons, the buttons, the e-mail field of the forgotten-password form; variable viewModel.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView idLabel;
    @NonNull
    public final EditText idInput;
    @NonNull
    public final ImageView idDelete;
    @NonNull
    public final View idUnderline;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView passwordShowIcon;
    @NonNull
    public final View passwordUnderline;
    @NonNull
    public final ComposeView loginButton;
    @NonNull
    public final ComposeView forgetButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final ImageView emailDelete;
    @NonNull
    public final ComposeView sendButton;

    /**
     * Bindable, so the notifyPropertyChanged(BR.viewModel) in the Impl's setter reaches this
     * binding's listeners. It is written only by setViewModel and read by getViewModel and
     * executeBindings.
     */
    @Bindable
    protected YLAuthViewModel mViewModel;

    /**
     * The views arrive in this order from the Impl's slots; for example, emailDelete comes from
     * slot 14 and the four views without expressions come from slots 17 to 20.
     */
    protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo, TextView idLabel, EditText idInput, ImageView idDelete, View idUnderline
        , TextView passwordLabel, EditText passwordInput, ImageView passwordShowIcon, View passwordUnderline
        , ComposeView loginButton, ComposeView forgetButton, EditText emailInput, ImageView emailDelete
        , ComposeView sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.idLabel = idLabel;
        this.idInput = idInput;
        this.idDelete = idDelete;
        this.idUnderline = idUnderline;
        this.passwordLabel = passwordLabel;
        this.passwordInput = passwordInput;
        this.passwordShowIcon = passwordShowIcon;
        this.passwordUnderline = passwordUnderline;
        this.loginButton = loginButton;
        this.forgetButton = forgetButton;
        this.emailInput = emailInput;
        this.emailDelete = emailDelete;
        this.sendButton = sendButton;
    }

    /**
     * The Impl stores the model, marks everything dirty and schedules a rebind. A null model
     * leaves the views as they were at the next bind.
     */
    public abstract void setViewModel(@Nullable YLAuthViewModel viewModel);

    @Nullable
    public YLAuthViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static FragmentAuthBinding bind(@NonNull View view) {
        // A null DataBindingComponent, so the Impl maps its views with no custom component.
        return new FragmentAuthBindingImpl(null, view);
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates R.layout.fragment_auth into parent and binds the view that inflate returns.
        return bind(inflater.inflate(R.layout.fragment_auth, parent, attachToParent));
    }
}
