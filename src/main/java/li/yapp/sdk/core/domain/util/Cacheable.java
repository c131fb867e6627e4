package li.yapp.sdk.core.domain.util;

import kotlin.jvm.functions.Function1;

/**
 * Data that a repository gives: the latest from the server, or an earlier copy ({@link #isCache()})
 * when loading the latest failed with {@link #getException()}.
 */
public final class Cacheable<T> {
    private final T data;
    private final boolean isCache;
    private final Throwable exception;

    public Cacheable(T data) {
        this(data, false, null);
    }

    public Cacheable(T data, boolean isCache, Throwable exception) {
        this.data = data;
        this.isCache = isCache;
        this.exception = exception;
    }

    public T get() {
        return data;
    }

    public boolean isCache() {
        return isCache;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * The same data made into another by {@code transform}, as recent or as old as this.
     */
    public <R> Cacheable<R> map(Function1<? super T, ? extends R> transform) {
        return new Cacheable<>(transform.invoke(data), isCache, exception);
    }
}
