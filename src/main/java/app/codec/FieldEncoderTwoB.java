/*
 * Supplies a shared ObjectEncoder for ProtoObjectJ. On class initialization it builds Protobuf
 * field descriptors with tags 1 and 2 and registers the second.
 */
package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class FieldEncoderTwoB implements ObjectEncoder {
    public static final FieldEncoderTwoB INSTANCE = new FieldEncoderTwoB();

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        ProtoObjectJ target = (ProtoObjectJ) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    static {
        // field descriptors for tags 1 and 2
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        // The tag 1 descriptor, wrapped under Protobuf.class, is passed with 1 to
        // DescriptorSteps.next to obtain the tag 2 builder.
        SchemaBuilder field2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()), 1);
        field2.tag = 2;
        // Registration runs once, when the class is first initialized.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field2.build()));
    }
}
