/*
 * Keeps the free-word search field in step with its view model through bit flags. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind, and executeBindings reads and
 * clears the bits under the lock, then updates only the parts those bits cover. Two LiveData
 * fields are observed, freeWord in local slot 0 and isSearchTextFocused in slot 1, and they are
 * re-registered each time their block runs. Edits in the field flow the other way, through
 * searchTextAndroidTextAttrChanged into freeWord, and the search key goes through mCallback1 to
 * onSearchAction.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorsKt;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;
import li.yapp.sdk.generated.callback.OnEditorActionListener;

/**
 * Binds the free-word search: the field shows and writes back viewModel.freeWord, takes its text
 * colour from appearance, hands its search key to the view model and gives up the focus (and the
 * keyboard) when viewModel.isSearchTextFocused turns false.
 */
public class FragmentEcConnectFreeWordSearchBindingImpl extends FragmentEcConnectFreeWordSearchBinding implements OnEditorActionListener.Listener {

    /**
     * The history list has an id but no binding expression: slot 2, after the root (0) and the
     * field (binding_1).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_list, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final OnEditorActionListener mCallback1;
    // Inverse Binding Event Handlers
    public final InverseBindingListener searchTextAndroidTextAttrChanged = new InverseBindingListener() {
        // Two-way binding of the field: each edit is copied into viewModel.freeWord.
        @Override
        public void onChange() {
            // Runs after each change of the field's text, including changes made by the binding's
            // own setText.
            String text = TextViewBindingAdapter.getTextString(searchText);
            YLEcConnectFreeWordSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> freeWord = viewModel.getFreeWord();
                if (freeWord != null) {
                    // Setting freeWord sets bit 0x1 through onFieldChange; the rebind that follows
                    // finds the field already holds this text, so the exchange stops there.
                    // setValue needs the main thread, which is where text changes are reported.
                    freeWord.setValue(text);
                }
            }
        }
    };
    // bit 0: viewModel.freeWord, bit 1: viewModel.isSearchTextFocused, bit 2: appearance,
    // bit 3: viewModel, bit 4: initial bind
    public long mDirtyFlags = -1L;

    public FragmentEcConnectFreeWordSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the field and the history list; only the list needs the id table,
        // since the field is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentEcConnectFreeWordSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: freeWord (0) and isSearchTextFocused (1).
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (EditText) bindings[1]
            );
        // The tags are cleared once mapBindings has used them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnEditorActionListener(this, 1);
        // Sets the initial-bind bit, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (0x19,
                // 0x1A, 0x14 and 0x10), so any bits it overwrites are redone anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and leaves the binding unchanged.
        if (BR.appearance == variableId) {
            setAppearance((FreeWordSearchViewAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLEcConnectFreeWordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable FreeWordSearchViewAppearance appearance) {
        // Stored before the bit is set, so a bind that runs after the lock sees the new value; bit
        // 0x4 feeds only the text-colour block.
        this.mAppearance = appearance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable YLEcConnectFreeWordSearchViewModel viewModel) {
        // Bit 0x8 is in both 0x19 and 0x1A but not in 0x14: a new view model refreshes the text
        // and focus blocks, re-registering both LiveData fields, and leaves the colour alone.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; local ids 0 and 1 are the slots passed to
        // updateLiveDataRegistration.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so a change that arrives during the bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeWordSearchViewAppearance appearance = mAppearance;
        YLEcConnectFreeWordSearchViewModel viewModel = mViewModel;
        String viewModelFreeWordGetValue = null;
        Boolean viewModelIsSearchTextFocusedGetValue = null;

        // Example: freeWord changes and sets bit 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1A and
        // 0x1 & 0x14 are zero, so only the text is re-read and set.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.freeWord.getValue()
            MutableLiveData<String> viewModelFreeWord = viewModel != null ? viewModel.getFreeWord() : null;
            // Moves the observer onto the current LiveData; with a null view model it drops the
            // old registration.
            updateLiveDataRegistration(0, viewModelFreeWord);
            if (viewModelFreeWord != null) {
                viewModelFreeWordGetValue = viewModelFreeWord.getValue();
            }
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            // read viewModel.isSearchTextFocused.getValue()
            LiveData<Boolean> viewModelIsSearchTextFocused = viewModel != null ? viewModel.isSearchTextFocused() : null;
            updateLiveDataRegistration(1, viewModelIsSearchTextFocused);
            if (viewModelIsSearchTextFocused != null) {
                viewModelIsSearchTextFocusedGetValue = viewModelIsSearchTextFocused.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Sets the text only when it differs, so the cursor stays where the user put it.
            TextViewBindingAdapter.setText(this.searchText, viewModelFreeWordGetValue);
        }
        // Only an explicit false acts: null (no view model or no value yet) and true both leave
        // the focus as it is.
        if ((dirtyFlags & 0x1AL) != 0 && Boolean.FALSE.equals(viewModelIsSearchTextFocusedGetValue)) {
            this.searchText.clearFocus();
            // Hides the keyboard for the field's window; flags 0 asks for no special hide
            // behaviour.
            InputMethodManager manager = this.searchText.getContext().getSystemService(InputMethodManager.class);
            if (manager != null) {
                manager.hideSoftInputFromWindow(this.searchText.getWindowToken(), 0);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read appearance.textColor, the field's own colour when it is missing
            String textColor = appearance != null ? appearance.getTextColor() : null;
            this.searchText.setTextColor(ColorsKt.parseColorOrDefault(textColor, this.searchText.getCurrentTextColor()));
        }
        // The listeners are set on the initial bind only.
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are set once, but they read mViewModel when they fire, so a view model
            // set later is still reached.
            EditTextBindingAdapterKt.setEditorActionListener(this.searchText, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, searchTextAndroidTextAttrChanged);
        }
    }

    // callback impls
    /**
     * Only the field (source 1) routes here. With no view model the action is left to the field.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // Read once into a local, so the null check and the call use the same view model.
        YLEcConnectFreeWordSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            return viewModel.onSearchAction(callbackArg_1, callbackArg_2);
        }
        return false;
    }
}
