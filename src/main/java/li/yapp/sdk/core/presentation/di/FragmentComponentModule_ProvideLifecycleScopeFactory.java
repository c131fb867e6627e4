package li.yapp.sdk.core.presentation.di;

import ak.e_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import yk.a_2;

/**
 * Supplies the fragment's LifecycleCoroutineScope through FragmentComponentModule. No scope is
 * cached here, so each get() repeats the lookup.
 */
public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements e_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * Static, so it can be called without building a factory. The module's result passes through
     * ig.a_2.e before it is returned.
     */
    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideLifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        ig.a_2.e(provideLifecycleScope);
        return provideLifecycleScope;
    }

    @Override
    public LifecycleCoroutineScope get() {
        return provideLifecycleScope(this.fragmentProvider.get());
    }
}
