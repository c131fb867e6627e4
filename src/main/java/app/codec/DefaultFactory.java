package app.codec;

/** The fallback entry of a {@link FactoryRegistry}. */
public final class DefaultFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
