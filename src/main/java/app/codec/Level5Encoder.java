/*
 * Protobuf encoder for Level5Record, used through the single INSTANCE; class loading runs a static
 * block that builds tagged schema builders and registers one with EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level5Encoder implements ObjectEncoder {

    public static final Level5Encoder INSTANCE = new Level5Encoder();

    static {
        // Tags run 1 to 3; createStateCopy returns a fresh SchemaBuilder(1) each step, so only
        // builder2's result, tag 3, is registered.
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
        Level5Record target = (Level5Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
