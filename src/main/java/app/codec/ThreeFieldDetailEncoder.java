/*
 * Runs a three-step schema chain once when the class initializes, tagging builders 1 to 3, and
 * hands the last Protobuf property map to EncoderRegistry.register. Between steps,
 * DescriptorSteps.next receives the previous map and 1 and returns the next builder.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import app.camera.EncoderRegistry;
import schema.SchemaBuilder;

public final class ThreeFieldDetailEncoder implements ObjectEncoder {
    public static final ThreeFieldDetailEncoder INSTANCE = new ThreeFieldDetailEncoder();

    static {
        SchemaBuilder builder1 = new SchemaBuilder(1);
        builder1.tag = 1;
        SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 2;
        SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // The casts require a ThreeFieldDetailValue and an ObjectEncoderContext; any other
        // argument types throw ClassCastException.
        ThreeFieldDetailValue input = (ThreeFieldDetailValue) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
