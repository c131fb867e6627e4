package app.lazy;

/** Holds a lazily computed value. */
public final class LazyHolder {
}
