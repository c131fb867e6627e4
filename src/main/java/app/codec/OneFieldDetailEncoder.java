/*
 * Builds one Protobuf field property with tag 1 when the class initializes and registers it with
 * EncoderRegistry.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import app.camera.EncoderRegistry;
import schema.SchemaBuilder;

public final class OneFieldDetailEncoder implements ObjectEncoder {
    public static final OneFieldDetailEncoder INSTANCE = new OneFieldDetailEncoder();

    static {
        SchemaBuilder builder1 = new SchemaBuilder(1);
        builder1.tag = 1;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // The casts require a OneFieldDetailValue and an ObjectEncoderContext; any other types
        // throw ClassCastException.
        OneFieldDetailValue input = (OneFieldDetailValue) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
