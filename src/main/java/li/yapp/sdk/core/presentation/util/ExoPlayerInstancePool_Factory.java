package li.yapp.sdk.core.presentation.util;

import ak.e_2;

import android.content.Context;

import yk.a_2;

/**
 * Builds an ExoPlayerInstancePool from the Context provider.
 */
public final class ExoPlayerInstancePool_Factory implements e_2 {
    public final a_2<Context> contextProvider;

    public ExoPlayerInstancePool_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ExoPlayerInstancePool_Factory create(a_2<Context> contextProvider) {
        return new ExoPlayerInstancePool_Factory(contextProvider);
    }

    public static ExoPlayerInstancePool newInstance(Context context) {
        return new ExoPlayerInstancePool(context);
    }

    @Override
    public ExoPlayerInstancePool get() {
        // Each call fetches the Context at that moment and creates a new pool. This class never
        // reuses a pool.
        return newInstance(this.contextProvider.get());
    }
}
