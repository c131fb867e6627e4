/*
 * Connects the PR search screen's views to a YLPrSearchViewModel through LiveData observation and
 * two-way binding of the search text. Changes are recorded as bits in mDirtyFlags by setViewModel,
 * by onFieldChange when an observed LiveData emits, and by invalidateAll. Each request schedules
 * executeBindings, which snapshots the bits, re-reads only the affected LiveData values and pushes
 * text, colors and visibility into the views. Input flows the other way: a text watcher writes
 * typed text into searchText, and five numbered callback objects route clicks, focus, editor
 * actions and touches back into this class. All of these except the touch are forwarded to the
 * current view model when one is set. Listeners are attached only on a pass carrying the bit that
 * invalidateAll sets.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Implements the four callback Listener interfaces so that each callback wrapper made in the
 * constructor can call back into this object with its numeric source id.
 */
public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnFocusChangeListener.Listener, li.yapp.sdk.generated.callback.OnTouchListener.Listener, li.yapp.sdk.generated.callback.OnEditorActionListener.Listener {

    /**
     * Maps the layout IDs of views without binding expressions to fixed slots 6 to 9 of the array
     * that mapBindings fills. Slots 0 to 5 hold the bound views read in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback2;
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback1;
    @Nullable
    public final li.yapp.sdk.generated.callback.OnTouchListener mCallback5;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener searchBarAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search EditText's text changes and copies it into viewModel.searchText.
        // The model is read at event time, so with no model, or a null searchText, the typed text
        // is dropped. Writing the LiveData marks bit 0x4 and rebinds the EditText.
        // TextViewBindingAdapter.setText skips text that is unchanged, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.setValue(String)
            // searchBar.getText()
            java.lang.String searchBarTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBarText);
            // viewModel
            li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.searchText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(searchBarTextGetText);
                }
            }
        }
    };
    // bits 0-7: view model LiveData fields, bit 8: viewModel, bit 9: initial bind
    public long mDirtyFlags = -1L;

    public ActivityPrSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a 10-slot array, using sViewsWithIds for
        // slots 6 to 9. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPrSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching slots 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Tags on the bound views are cleared once lookup is done; setRootTag then marks the root
        // with this binding.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarContainer.setTag(null);
        this.resultCountText.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 2);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 1);
        mCallback5 = new li.yapp.sdk.generated.callback.OnTouchListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 is in every mask in executeBindings, so it
                // alone forces every value to be recomputed and the listeners to be attached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including the initial-bind bit, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel) {
        // The field is written before the dirty bit is raised, so the scheduled pass reads the new
        // model. Bit 0x100 is in all eight LiveData masks, so every LiveData is re-read and
        // re-registered against the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n marks bit 1 <<
        // n. For example, searchText is slot 2: an emission sets 0x4, and the next pass updates
        // only the search EditText. Unknown slots return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryData((androidx.lifecycle.LiveData<li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action>) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelButtonTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelResultData((androidx.lifecycle.LiveData<li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchBarIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelResultCountTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryData(androidx.lifecycle.LiveData<li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action> viewModelHistoryData, int fieldId) {
        // Only the catch-all field id marks the slot dirty; any other id returns false so no
        // rebind is requested. The seven handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCancelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultData(androidx.lifecycle.LiveData<li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action> viewModelResultData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBarIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCountTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultCountTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action> viewModelHistoryData = null;
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action viewModelHistoryDataGetValue = null;
        boolean viewModelHistoryDataInProgress = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultCount = null;
        java.lang.String viewModelResultCountGetValue = null;
        java.lang.String resultCountTextString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCancelButtonTextColor = null;
        int safeUnboxViewModelCancelButtonTextColorGetValue = 0;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action> viewModelResultData = null;
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action viewModelResultDataGetValue = null;
        boolean viewModelResultDataDone = false;
        boolean viewModelResultDataInProgress = false;
        int resultCountTextVisibility = 0;
        int cancelButtonVisibility = 0;
        int progressBarContainerVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchBarIconColor = null;
        int safeUnboxViewModelSearchBarIconColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCountTextColor = null;
        int safeUnboxViewModelResultCountTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        int safeUnboxViewModelBackgroundColorGetValue = 0;

        // 0x3ff covers bits 0 to 9. Each inner mask combines one LiveData bit with 0x100 (model
        // changed) and 0x200 (initial bind).
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x311 means history, result data, model or initial bind. Both LiveData feed the
            // progress overlay, so a change in either one re-evaluates it.
            if ((dirtyFlags & 0x311L) != 0) {
                if (viewModel != null) {
                    // read viewModel.historyData
                    viewModelHistoryData = viewModel.getHistoryData();
                }
                // Points slot 0 at the current LiveData, or at none when it is null, so a replaced
                // model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelHistoryData);
                if (viewModelHistoryData != null) {
                    // read viewModel.historyData.getValue()
                    viewModelHistoryDataGetValue = viewModelHistoryData.getValue();
                }
                // read viewModel.historyData.getValue() == YLPrSearchViewModel.Action.InProgress
                viewModelHistoryDataInProgress = viewModelHistoryDataGetValue == li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action.InProgress;
                // Bits 0x400 and up exist only in this local copy and record which branch of a
                // condition was taken. 0x10000, meaning history is not in progress, later decides
                // whether result data must also be checked.
                if ((dirtyFlags & 0x311L) != 0) {
                    if (viewModelHistoryDataInProgress) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The count text is the formatted string resource filled with the current count,
            // looked up through resultCountText's resources.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount = viewModel.getResultCount();
                }
                updateLiveDataRegistration(1, viewModelResultCount);
                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.getValue()
                    viewModelResultCountGetValue = viewModelResultCount.getValue();
                }
                // read @string/pr_search_result_count, viewModel.resultCount.getValue()
                resultCountTextString = resultCountText.getResources().getString(R.string.pr_search_result_count, viewModelResultCountGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // searchText is read here only for display; the same LiveData receives typed text
                // through the inverse listener above.
                updateLiveDataRegistration(2, viewModelSearchText);
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelButtonTextColor
                    viewModelCancelButtonTextColor = viewModel.getCancelButtonTextColor();
                }
                // After registration, safeUnbox turns a null LiveData or null value into 0, which
                // as a color is fully transparent. The icon, count-text and background colors
                // below behave the same way.
                updateLiveDataRegistration(3, viewModelCancelButtonTextColor);
                // read safeUnbox(viewModel.cancelButtonTextColor.getValue())
                safeUnboxViewModelCancelButtonTextColorGetValue = safeUnbox(viewModelCancelButtonTextColor != null ? viewModelCancelButtonTextColor.getValue() : null);
            }
            // Result data drives two opposite visibilities. Done shows the count text and hides
            // the cancel button; anything else, including null, does the reverse. INVISIBLE keeps
            // both views' layout space.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultData = viewModel.getResultData();
                }
                updateLiveDataRegistration(4, viewModelResultData);
                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }
                // read viewModel.resultData.getValue() == YLPrSearchViewModel.Action.Done
                viewModelResultDataDone = viewModelResultDataGetValue == li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action.Done;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelResultDataDone) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.resultData.getValue() == YLPrSearchViewModel.Action.Done ? View.VISIBLE : View.INVISIBLE
                resultCountTextVisibility = viewModelResultDataDone ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (!viewModelResultDataDone) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.resultData.getValue() != YLPrSearchViewModel.Action.Done ? View.VISIBLE : View.INVISIBLE
                cancelButtonVisibility = !viewModelResultDataDone ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchBarIconColor
                    viewModelSearchBarIconColor = viewModel.getSearchBarIconColor();
                }
                updateLiveDataRegistration(5, viewModelSearchBarIconColor);
                // read safeUnbox(viewModel.searchBarIconColor.getValue())
                safeUnboxViewModelSearchBarIconColorGetValue = safeUnbox(viewModelSearchBarIconColor != null ? viewModelSearchBarIconColor.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultCountTextColor
                    viewModelResultCountTextColor = viewModel.getResultCountTextColor();
                }
                updateLiveDataRegistration(6, viewModelResultCountTextColor);
                // read safeUnbox(viewModel.resultCountTextColor.getValue())
                safeUnboxViewModelResultCountTextColorGetValue = safeUnbox(viewModelResultCountTextColor != null ? viewModelResultCountTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateLiveDataRegistration(7, viewModelBackgroundColor);
                // read safeUnbox(viewModel.backgroundColor.getValue())
                safeUnboxViewModelBackgroundColorGetValue = safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // Reached only when history is not in progress. Result data is re-read here
                // because this block can run without the 0x310 block, for example when only
                // history changed (bit 0x1), so slot 4 is registered again for the same reason.
                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultData = viewModel.getResultData();
                }
                updateLiveDataRegistration(4, viewModelResultData);
                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }
                // read viewModel.resultData.getValue() == YLPrSearchViewModel.Action.InProgress
                viewModelResultDataInProgress = viewModelResultDataGetValue == li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel.Action.InProgress;
        }
        // Example: history Done and result InProgress gives true through the second operand, so
        // the overlay is VISIBLE. With no model, both values are null, inProgress is false and the
        // overlay is GONE.
        if ((dirtyFlags & 0x311L) != 0) {
                // either history or result loading is in progress
                boolean inProgress = viewModelHistoryDataInProgress ? true : viewModelResultDataInProgress;
                if ((dirtyFlags & 0x311L) != 0) {
                    if (inProgress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // GONE removes the overlay from layout entirely, unlike the INVISIBLE used for the
                // count text and cancel button.
                progressBarContainerVisibility = inProgress ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on the initial-bind bit. They read mViewModel when fired, so
        // swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cancelButton.setOnClickListener(mCallback3);
            this.progressBarContainer.setOnTouchListener(mCallback5);
            this.resultCountText.setOnClickListener(mCallback4);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.searchBarText, mCallback1);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.searchBarText, mCallback2);
            // Installs the text watcher that drives searchBarAndroidTextAttrChanged, which
            // completes the two-way binding of the search text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBarText, null, null, null, searchBarAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
            this.resultCountText.setVisibility(resultCountTextVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.cancelButton, safeUnboxViewModelCancelButtonTextColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // A new ColorDrawable is created each time the background color changes.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(safeUnboxViewModelBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x311L) != 0) {
            this.progressBarContainer.setVisibility(progressBarContainerVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCountText, resultCountTextString);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.resultCountText, safeUnboxViewModelResultCountTextColorGetValue, null, null);
        }
        // setImageTintList needs API 21, so on older builds the icon color is never applied.
        if ((dirtyFlags & 0x320L) != 0 && getBuildSdkInt() >= 21) {
            this.searchBarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(safeUnboxViewModelSearchBarIconColorGetValue));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBarText, viewModelSearchTextGetValue);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // consume touches on the progress overlay
        return true;
    }
    /**
     * Forwards the new focus state to the model, and ignores the event when there is no model.
     * sourceId is not consulted, since only callback 2 arrives here.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFocusChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 is the cancel button and 4 the result count text; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel
                li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 4: {
                // viewModel
                li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResultCountClick();
                }
                break;
            }
        }
    }
    /**
     * The model's return value decides whether the editor action is consumed. Without a model,
     * false is returned and the EditText's default handling runs.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // viewModel
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            return viewModel.onSearchAction(callbackArg_1, callbackArg_2);
        }
        return false;
    }
}
