package app.core;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Lottie task's listeners and its result, which the merged runnable's Lottie case notifies.
 * (Lottie's LottieTask keeps its listener sets private and notifies them only itself.)
 */
public final class LottieTaskListeners {
    /** Listeners of a successful result. */
    public final Set<LottieListener<Object>> successListeners = new LinkedHashSet<>();
    /** Listeners of a failure. */
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>();
    /** The task's result; null until the task has one. */
    public LottieResult<Object> result;
}
