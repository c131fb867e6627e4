package app.codec;

import java.util.HashMap;

/**
 * Maps each class to its encoder.
 */
public final class FactoryRegistry implements rg.a_2 {
    public final HashMap factories = new HashMap();
    public final HashMap instances = new HashMap();
    public final DefaultFactory fallback = DefaultFactory.INSTANCE;

    @Override
    public final rg.a_2 a(Class cls, qg.d_2 encoder) {
        this.factories.put(cls, encoder);
        // Dropping the cached entry means the next lookup sees the newly registered encoder.
        // Returns this, so calls can be chained.
        this.instances.remove(cls);
        return this;
    }
}
