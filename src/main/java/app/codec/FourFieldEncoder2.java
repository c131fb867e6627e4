/*
 * During static initialization, chains four SchemaBuilder steps with tags 1 through 4 and
 * registers the last Protobuf property map through EncoderRegistry. At every step the built schema
 * goes into a Protobuf-keyed map, and DescriptorSteps.next turns that map into the builder for the
 * next tag.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import app.camera.EncoderRegistry;
import schema.SchemaBuilder;

public final class FourFieldEncoder2 implements ObjectEncoder {
    public static final FourFieldEncoder2 INSTANCE = new FourFieldEncoder2();

    static {
        SchemaBuilder builder1 = new SchemaBuilder(1);
        builder1.tag = 1;
        SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 2;
        SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;
        SchemaBuilder builder4 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 4;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // encode needs a FourFieldValue and an ObjectEncoderContext, because both arguments are
        // cast to those types.
        FourFieldValue input = (FourFieldValue) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
