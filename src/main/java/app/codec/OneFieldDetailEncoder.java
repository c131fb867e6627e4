package app.codec;

import encoding.EncoderContext;
import encoding.SchemaEncoder;
import java.io.IOException;
import app.camera.EncoderRegistry;
import schema.SchemaBuilder;

public final class OneFieldDetailEncoder implements SchemaEncoder {
    public static final OneFieldDetailEncoder INSTANCE = new OneFieldDetailEncoder();

    static {
        // Only tag 1 is set, and its build is registered directly with no chained builders.
        SchemaBuilder builder1 = new SchemaBuilder(1);
        builder1.tag = 1;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object encoderObj) throws IOException {
        // Both casts throw ClassCastException for any other value or context type.
        OneFieldDetailValue input = (OneFieldDetailValue) value;
        EncoderContext context = (EncoderContext) encoderObj;
        throw null;
    }
}
