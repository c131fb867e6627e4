package app.codec;

/** Shared state the detector proxies read before each call. */
public final class BinderParcels {
    public static int state;

    private BinderParcels() {
    }
}
