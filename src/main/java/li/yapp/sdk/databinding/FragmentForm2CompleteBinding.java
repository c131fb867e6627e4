/*
 * Declares the form's complete-screen binding: the title text and the recycler view, plus title
 * and appearance variables whose setters the Impl supplies. Both inflate overloads build the view
 * tree unattached, add it to a parent when asked, and pass the layout root to bind. bind then
 * creates FragmentForm2CompleteBindingImpl with no DataBindingComponent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;

/**
 * Data binding for R.layout.fragment_form2_complete: the complete screen: its title and the recycler view of its further components; variables title and appearance.
 */
public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both variables stay null until they are set, and getTitle and getAppearance return them as
     * stored.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected CompleteScreenAppearance mAppearance;

    protected FragmentForm2CompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pageTitle
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAppearance(@Nullable CompleteScreenAppearance appearance);

    @Nullable
    public CompleteScreenAppearance getAppearance() {
        return mAppearance;
    }

    /**
     * Binds the layout's inflated [view], as DataBinderMapperImpl binds this layout's tag.
     */
    @NonNull
    public static FragmentForm2CompleteBinding bind(@NonNull View view) {
        return new FragmentForm2CompleteBindingImpl(null, view);
    }

    @NonNull
    public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind receives the layout root and not the parent that an
        // attaching inflate would return; with a null parent, attachToParent is skipped.
        View view = inflater.inflate(R.layout.fragment_form2_complete, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to generate layout params
        // from.
        return inflate(inflater, null, false);
    }
}
