/*
 * Supplies a shared ObjectEncoder for ProtoObjectE and, on class initialization, registers a
 * single Protobuf field descriptor with tag 1.
 */
package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class FieldEncoderOne implements ObjectEncoder {
    public static final FieldEncoderOne INSTANCE = new FieldEncoderOne();

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        ProtoObjectE target = (ProtoObjectE) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    static {
        // field descriptor for tag 1
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        // The descriptor is built, tagged with the Protobuf property and then registered.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()));
    }
}
