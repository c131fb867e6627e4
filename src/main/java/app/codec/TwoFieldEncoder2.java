/*
 * During static initialization, chains two SchemaBuilder steps with tags 1 and 2 through
 * DescriptorSteps.next and registers the resulting Protobuf property map with EncoderRegistry.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import app.camera.EncoderRegistry;
import schema.SchemaBuilder;

public final class TwoFieldEncoder2 implements ObjectEncoder {
    public static final TwoFieldEncoder2 INSTANCE = new TwoFieldEncoder2();

    static {
        SchemaBuilder builder1 = new SchemaBuilder(1);
        builder1.tag = 1;
        SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder1.build()), 1);
        builder2.tag = 2;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // encode needs a TwoFieldValue and an ObjectEncoderContext, because both arguments are
        // cast to those types.
        TwoFieldValue input = (TwoFieldValue) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
