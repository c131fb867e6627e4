package app.codec;

import app.camera.EncoderRegistry;
import app.common.SchemaBuilder;
import app.encoding.EncoderContext;
import app.encoding.SchemaEncoder;

import java.io.IOException;

public final class Level12Encoder implements SchemaEncoder {

    public static final Level12Encoder INSTANCE = new Level12Encoder();

    static {
        // Three builders are tagged 1, 2 and 3. createStateCopy drops each earlier map, so only
        // the tag-3 annotation is registered.
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        SchemaBuilder builder1 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, builder.build()), 1);
        builder1.tag = 2;
        SchemaBuilder builder2 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, builder1.build()), 1);
        builder2.tag = 3;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj1)
            throws IOException {
        Level12Record target = (Level12Record) obj;
        EncoderContext context = (EncoderContext) obj1;
        throw null;
    }
}
