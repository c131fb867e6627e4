package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context and injects YLMoreFragment on attach.
 */
public abstract class Hilt_YLMoreFragment extends YLFragment implements zj.b_2 {

    public wj.i_2 contextWrapper;

    // When set, getContext() keeps returning the wrapper even without a base context
    public boolean keepContextAfterDetach;

    public volatile wj.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper is built only once. keepContextAfterDetach is read from the same base context at
     * that moment and never recomputed.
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
        // After detach this returns null, as a plain Fragment does, unless keepContextAfterDetach
        // was set.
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
        // Set before injecting, so only the first attach injects and a throwing injection is not
        // repeated.
        this.injected = true;
        ((YLMoreFragment_GeneratedInjector) generatedComponent()).injectYLMoreFragment((YLMoreFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject(). Both steps do nothing on later attaches.
        initHiltContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the new wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new wj.i_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public final wj.f_2 componentManager() {
        // Double-checked locking on a volatile field, so createComponentManager runs at most once.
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
        // The check fails when the fragment is attached again to a different activity than the
        // wrapper holds. Re-attaching to the same activity passes.
        c0.l_2.j(contextWrapper == null || wj.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }
}
