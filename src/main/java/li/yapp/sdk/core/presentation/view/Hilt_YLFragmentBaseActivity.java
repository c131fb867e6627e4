package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that creates its component manager lazily and injects YLFragmentBaseActivity at
 * most once.
 */
public abstract class Hilt_YLFragmentBaseActivity extends YLFragmentActivity implements zj.b_2 {

    public volatile wj.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Holds the default view model creation extras while the activity is alive
    public wj.g extrasHolder;

    public Hilt_YLFragmentBaseActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new FragmentBaseContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. A re-entrant call therefore returns early, and an
        // injection that throws is not retried.
        this.injected = true;
        ((YLFragmentBaseActivity_GeneratedInjector) generatedComponent()).injectYLFragmentBaseActivity((YLFragmentBaseActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a zj.b_2, extrasHolder stays null and onDestroy has nothing
        // to clear.
        if (!(getApplication() instanceof zj.b_2)) {
            return;
        }
        wj.g holder = componentManager().b();
        this.extrasHolder = holder;
        // Extras are stored only when holder.a() reports true.
        if (holder.a()) {
            this.extrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wj.g holder = this.extrasHolder;
        if (holder != null) {
            // Clearing on destroy stops the holder from keeping this activity's extras.
            holder.a = null;
        }
    }

    public final wj.a_2 componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock ensures createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public wj.a_2 createComponentManager() {
        return new wj.a_2(this);
    }
}
