/*
 * Registers a one-field protobuf schema with tag 1 when the class loads. A shared INSTANCE serves
 * as the ObjectEncoder for Footer values.
 */
package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        // The static block runs after INSTANCE is created, because INSTANCE is declared first in
        // source order.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()));
    }

    /**
     * value must be a Footer, otherwise the cast throws.
     */
    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        Footer footer = (Footer) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
