/*
 * Supplies a shared ObjectEncoder for ProtoObjectB. On class initialization it chains three
 * Protobuf field descriptors with tags 1 to 3 and registers the final one.
 */
package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class FieldEncoderThree implements ObjectEncoder {
    public static final FieldEncoderThree INSTANCE = new FieldEncoderThree();

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        ProtoObjectB target = (ProtoObjectB) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    static {
        // field descriptors for tags 1 to 3
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        // The tag 1 descriptor is built, wrapped under Protobuf.class and passed with 1 to
        // DescriptorSteps.next, which returns the tag 2 builder.
        SchemaBuilder field2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()), 1);
        field2.tag = 2;
        SchemaBuilder field3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field2.build()), 1);
        field3.tag = 3;
        // Only the tag 3 descriptor is passed to EncoderRegistry.register, once per class load.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field3.build()));
    }
}
