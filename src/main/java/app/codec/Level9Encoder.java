/*
 * Protobuf encoder for Level9Record, used through the single INSTANCE; class loading runs the
 * static block once, which chains tagged schema builders and registers the last one's result with
 * EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level9Encoder implements ObjectEncoder {

    public static final Level9Encoder INSTANCE = new Level9Encoder();

    static {
        // Tags run 1 to 5; each step wraps the previous build in a Protobuf property map, and
        // createStateCopy returns a new SchemaBuilder(1) regardless of that map.
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        SchemaBuilder builder1 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
        builder1.tag = 2;
        SchemaBuilder builder2 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 3;
        SchemaBuilder builder3 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 4;
        SchemaBuilder builder4 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 5;
        // Only builder4's result, tag 5, is registered.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object ctx)
            throws IOException {
        // Both casts throw ClassCastException for other types.
        Level9Record target = (Level9Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
