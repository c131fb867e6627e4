package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * A Firebase ObjectEncoder of any value type; raw, so that encode(Object, Object) implements it.
 */
public interface SchemaEncoder extends ObjectEncoder {}
