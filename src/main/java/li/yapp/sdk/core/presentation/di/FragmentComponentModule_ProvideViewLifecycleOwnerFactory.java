package li.yapp.sdk.core.presentation.di;

import ak.e_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import yk.a_2;

/**
 * Supplies the fragment's view LifecycleOwner through FragmentComponentModule. This is a separate
 * binding from the fragment's own LifecycleOwner.
 */
public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements e_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    /**
     * Static entry point. The module's result passes through ig.a_2.e first, and nothing is cached
     * between calls.
     */
    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner provideViewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        ig.a_2.e(provideViewLifecycleOwner);
        return provideViewLifecycleOwner;
    }

    @Override
    public LifecycleOwner get() {
        return provideViewLifecycleOwner(this.fragmentProvider.get());
    }
}
