package app.codec;

import java.util.Map;
import schema.SchemaBuilder;

/** Chain step of the proto encoders' static blocks: ends one field descriptor and starts the next. */
final class SchemaFieldBuilder {
    private SchemaFieldBuilder() {}

    /**
     * Returns the builder of the next field; the previous field's properties are not kept (the
     * shrinker dropped the static field that held them).
     */
    static SchemaBuilder c(Map<Class<?>, Object> properties, int kind) {
        return new SchemaBuilder(kind);
    }

    /** The same step as c, for encoders that build with SchemaBuilder. */
    static SchemaBuilder withTag(Map<Class<?>, Object> properties, int kind) {
        return new SchemaBuilder(kind);
    }
}
