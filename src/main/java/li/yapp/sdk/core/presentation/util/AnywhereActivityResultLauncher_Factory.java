package li.yapp.sdk.core.presentation.util;

import ak.e_2;

public final class AnywhereActivityResultLauncher_Factory implements e_2 {

    /**
     * Always returns the one shared factory, because this factory has no state.
     */
    public static AnywhereActivityResultLauncher_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnywhereActivityResultLauncher newInstance() {
        return new AnywhereActivityResultLauncher();
    }

    @Override
    public AnywhereActivityResultLauncher get() {
        // Builds a new launcher on every call. The factory instance is shared, but its products
        // are not.
        return newInstance();
    }

    /**
     * The JVM creates INSTANCE on first access to this holder class, and class initialization
     * makes that step thread-safe.
     */
    public static final class InstanceHolder {
        public static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
    }
}
