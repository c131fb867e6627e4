package li.yapp.sdk.core.domain.util;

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
}
