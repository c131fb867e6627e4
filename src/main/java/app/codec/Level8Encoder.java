/*
 * Protobuf encoder for Level8Record, used through the single INSTANCE; loading the class runs a
 * static block that builds tagged schema entries and passes one to EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level8Encoder implements ObjectEncoder {

    public static final Level8Encoder INSTANCE = new Level8Encoder();

    static {
        // Tags run 1 to 4; createStateCopy returns a fresh SchemaBuilder(1) each time, so only
        // builder3's build result, tag 4, reaches EncoderRegistry.register.
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        SchemaBuilder builder1 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
        builder1.tag = 2;
        SchemaBuilder builder2 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 3;
        SchemaBuilder builder3 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 4;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object ctx)
            throws IOException {
        // Both casts throw ClassCastException if handed other types.
        Level8Record target = (Level8Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
