/*
 * Supplies a shared ObjectEncoder for ProtoObjectA. When the class is first initialized, it also
 * builds a chain of five Protobuf field descriptors tagged 1 to 5 and registers the last one.
 */
package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class FieldEncoderFive implements ObjectEncoder {
    /**
     * One shared instance is enough because the class holds no instance state.
     */
    public static final FieldEncoderFive INSTANCE = new FieldEncoderFive();

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        ProtoObjectA target = (ProtoObjectA) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    static {
        // field descriptors for tags 1 to 5
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        // Each step builds the previous descriptor, attaches it under Protobuf.class and passes it
        // with 1 to DescriptorSteps.next, which yields the next builder; that builder's tag is
        // then set.
        SchemaBuilder field2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()), 1);
        field2.tag = 2;
        SchemaBuilder field3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field2.build()), 1);
        field3.tag = 3;
        SchemaBuilder field4 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field3.build()), 1);
        field4.tag = 4;
        SchemaBuilder field5 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field4.build()), 1);
        field5.tag = 5;
        // Only the descriptor from the fifth builder goes to EncoderRegistry.register.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field5.build()));
    }
}
