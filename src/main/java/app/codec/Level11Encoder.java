/*
 * Protobuf encoder for Level11Record, used through the single INSTANCE; class loading runs the
 * static block once, which builds a chain of tagged schema builders and registers the result with
 * EncoderRegistry.
 */
package app.codec;

import app.camera.EncoderRegistry;
import schema.SchemaBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class Level11Encoder implements ObjectEncoder {

    public static final Level11Encoder INSTANCE = new Level11Encoder();

    static {
        // Tags run 1 to 7; every step wraps the previous build in a Protobuf property map, and
        // createStateCopy answers with a new SchemaBuilder(1) whatever the map holds.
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
        SchemaBuilder builder5 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder4.build()), 1);
        builder5.tag = 6;
        SchemaBuilder builder6 = ServiceLoader.createStateCopy(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder5.build()), 1);
        builder6.tag = 7;
        // Only builder6's build result, carrying tag 7, is registered; the six earlier results
        // pass only through createStateCopy.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object ctx)
            throws IOException {
        // A value that is not a Level11Record, or a context that is not an ObjectEncoderContext,
        // fails these casts.
        Level11Record target = (Level11Record) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
