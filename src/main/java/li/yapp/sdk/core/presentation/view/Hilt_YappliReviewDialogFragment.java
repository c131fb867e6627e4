package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet base that wraps its context and injects YappliReviewDialogFragment on attach.
 */
public abstract class Hilt_YappliReviewDialogFragment extends BottomSheetDialogFragment implements zj.b_2 {

    public wj.i_2 contextWrapper;

    // When set, getContext() keeps returning the wrapper even without a base context
    public boolean keepContextAfterDetach;

    public volatile wj.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Only the first call builds the wrapper. keepContextAfterDetach is fixed from the base
     * context seen at that time.
     */
    public final void initHiltContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new wj.i_2(super.getContext(), this);
            this.keepContextAfterDetach = tj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context this yields null, unless keepContextAfterDetach was set when the
        // wrapper was created.
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initHiltContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is raised before injecting, so repeated attaches never inject twice and a
        // thrown injection is not retried.
        this.injected = true;
        ((YappliReviewDialogFragment_GeneratedInjector) generatedComponent()).injectYappliReviewDialogFragment((YappliReviewDialogFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection. Both calls are no-ops after the first attach.
        initHiltContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper built from the inflater and this fragment, and
        // inflated views get it as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new wj.i_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public final wj.f_2 componentManager() {
        // The volatile read plus the locked recheck build exactly one manager, even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public wj.f_2 createComponentManager() {
        return new wj.f_2(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        wj.i_2 contextWrapper = this.contextWrapper;
        // Throws when attached again to another activity instance. A first attach, or re-attaching
        // to the same activity, passes.
        c0.l_2.j(contextWrapper == null || wj.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }
}
