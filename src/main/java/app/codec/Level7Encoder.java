/*
 * Protobuf encoder for Level7Record, used through the single INSTANCE; class loading registers a
 * schema entry with EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level7Encoder implements ObjectEncoder {

    public static final Level7Encoder INSTANCE = new Level7Encoder();

    static {
        // Tags 1 and 2 are set; createStateCopy returns a new SchemaBuilder(1), so only builder1's
        // result, tag 2, is registered.
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        SchemaBuilder builder1 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
        builder1.tag = 2;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object ctx)
            throws IOException {
        // Both casts throw ClassCastException for other types.
        Level7Record target = (Level7Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
