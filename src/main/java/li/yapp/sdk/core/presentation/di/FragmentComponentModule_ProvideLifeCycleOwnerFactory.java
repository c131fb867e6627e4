package li.yapp.sdk.core.presentation.di;

import ak.e_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import yk.a_2;

/**
 * Supplies the fragment's LifecycleOwner through FragmentComponentModule. Nothing is cached, so
 * each get() performs a new lookup.
 */
public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements e_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
    }

    /**
     * Static, so the owner can be obtained without a factory instance. The result goes through
     * ig.a_2.e before it is returned.
     */
    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner provideLifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        ig.a_2.e(provideLifeCycleOwner);
        return provideLifeCycleOwner;
    }

    @Override
    public LifecycleOwner get() {
        return provideLifeCycleOwner(this.fragmentProvider.get());
    }
}
