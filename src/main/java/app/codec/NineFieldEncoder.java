/*
 * At class initialization, builds nine Protobuf field properties in a chain and registers the last
 * with EncoderRegistry. Each step builds the current SchemaBuilder, wraps the schema in a map
 * keyed by Protobuf, and passes that map with argument 1 to DescriptorSteps.next, which yields the
 * builder for the next field.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import app.camera.EncoderRegistry;
import schema.SchemaBuilder;

public final class NineFieldEncoder implements ObjectEncoder {
    public static final NineFieldEncoder INSTANCE = new NineFieldEncoder();

    static {
        // Tags rise by one per step, from 1 on builder1 to 9 on builder9. Changing a tag or
        // reordering the steps changes which Protobuf field number each position receives.
        SchemaBuilder builder1 = new SchemaBuilder(1);
        builder1.tag = 1;
        SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 2;
        SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;
        SchemaBuilder builder4 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 4;
        SchemaBuilder builder5 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder4.build()), 1);
        builder5.tag = 5;
        SchemaBuilder builder6 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder5.build()), 1);
        builder6.tag = 6;
        SchemaBuilder builder7 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder6.build()), 1);
        builder7.tag = 7;
        SchemaBuilder builder8 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder7.build()), 1);
        builder8.tag = 8;
        SchemaBuilder builder9 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder8.build()), 1);
        builder9.tag = 9;
        // Only the map built from builder9 reaches EncoderRegistry directly; the earlier maps
        // enter only through DescriptorSteps.next.
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder9.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // encode casts its arguments, so callers must pass a NineFieldValue and an
        // ObjectEncoderContext.
        NineFieldValue input = (NineFieldValue) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
