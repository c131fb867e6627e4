package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base for YLMainActivity. It creates its component manager lazily and injects at most
 * once per instance.
 */
public abstract class Hilt_YLMainActivity extends YLFragmentActivity implements zj.b_2 {

    public volatile wj.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Holds the default view model creation extras while the activity is alive
    public wj.g extrasHolder;

    public Hilt_YLMainActivity() {
        // Must be added in the constructor so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new MainActivityContextListener(this));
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
        // Set before injecting, so nested or repeated calls return early, and a failed injection
        // is never attempted again.
        this.injected = true;
        ((YLMainActivity_GeneratedInjector) generatedComponent()).injectYLMainActivity((YLMainActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a zj.b_2. In that case onDestroy finds a null
        // holder.
        if (!(getApplication() instanceof zj.b_2)) {
            return;
        }
        wj.g holder = componentManager().b();
        this.extrasHolder = holder;
        // Extras are kept only when holder.a() is true.
        if (holder.a()) {
            this.extrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wj.g holder = this.extrasHolder;
        if (holder != null) {
            // Drops the extras reference so the holder does not outlive this activity's values.
            holder.a = null;
        }
    }

    public final wj.a_2 componentManager() {
        // The volatile read avoids locking once the manager is set. The second check under the
        // lock prevents two managers from being built.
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
