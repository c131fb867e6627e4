package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class EightFieldEncoder implements ObjectEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 to 8 are set in order, and
        // each step takes the previous one's build() result, so removing or inserting a field
        // shifts every number after it.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        SchemaBuilder field2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()), 1);
        field2.tag = 2;
        SchemaBuilder field3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field2.build()), 1);
        field3.tag = 3;
        SchemaBuilder field4 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field3.build()), 1);
        field4.tag = 4;
        SchemaBuilder field5 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field4.build()), 1);
        field5.tag = 5;
        SchemaBuilder field6 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field5.build()), 1);
        field6.tag = 6;
        SchemaBuilder field7 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field6.build()), 1);
        field7.tag = 7;
        SchemaBuilder field8 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field7.build()), 1);
        field8.tag = 8;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field8.build()));
    }

    /**
     * value must be a Request and ctx an ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        Request request = (Request) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
