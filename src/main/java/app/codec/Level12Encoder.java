/*
 * Protobuf encoder for Level12Record, used through the single INSTANCE; its static block runs at
 * class load, builds tagged schema builders and registers one with EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level12Encoder implements ObjectEncoder {

    public static final Level12Encoder INSTANCE = new Level12Encoder();

    static {
        // Tags run 1 to 3; createStateCopy yields a fresh SchemaBuilder(1) each step, so the
        // registered value comes from builder2, tag 3.
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        SchemaBuilder builder1 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
        builder1.tag = 2;
        SchemaBuilder builder2 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 3;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object ctx)
            throws IOException {
        // Both casts throw ClassCastException for other types.
        Level12Record target = (Level12Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
