/*
 * Protobuf encoder for Level13Record, used through the single INSTANCE; loading the class
 * registers one schema entry with EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level13Encoder implements ObjectEncoder {

    public static final Level13Encoder INSTANCE = new Level13Encoder();

    static {
        // A single builder with tag 1 is built, wrapped as a Protobuf property and registered.
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object ctx)
            throws IOException {
        // Both casts throw ClassCastException for other types.
        Level13Record target = (Level13Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
