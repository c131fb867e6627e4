package li.yapp.sdk.core.presentation.di;

import ak.e_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import yk.a_2;

/**
 * Supplies the view-lifecycle coroutine scope through FragmentComponentModule. This is a separate
 * binding from the fragment-lifecycle scope.
 */
public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements e_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * Static entry point. Each call asks the module again and passes the result through ig.a_2.e
     * before returning it.
     */
    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        ig.a_2.e(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }

    @Override
    public LifecycleCoroutineScope get() {
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }
}
