/*
 * Collects encoders per class in two maps: object encoders in factories and value encoders in
 * instances. Registering in one map removes the class from the other. Each register call returns
 * this for chaining, and fallback holds a shared default.
 */
package app.codec;

import java.util.HashMap;

public final class FactoryRegistry implements com.google.firebase.encoders.config.EncoderConfig {
    public final HashMap factories = new HashMap();
    public final HashMap instances = new HashMap();
    public final DefaultFactory fallback = DefaultFactory.INSTANCE;

    @Override
    public final com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class cls, com.google.firebase.encoders.ObjectEncoder encoder) {
        this.factories.put(cls, encoder);
        this.instances.remove(cls);
        return this;
    }

    /** A value encoder replaces the object encoder of the same class, the other way round. */
    @Override
    public final com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class cls, com.google.firebase.encoders.ValueEncoder encoder) {
        this.instances.put(cls, encoder);
        this.factories.remove(cls);
        return this;
    }
}
