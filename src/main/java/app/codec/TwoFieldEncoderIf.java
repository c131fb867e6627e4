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
public final class TwoFieldEncoderIf implements ObjectEncoder {
    public static final TwoFieldEncoderIf INSTANCE = new TwoFieldEncoderIf();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 and 2 follow in order, the
        // second built from the first's build() result.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        SchemaBuilder field2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()), 1);
        field2.tag = 2;
        EncoderRegistry.register(androidx.activity.FieldProperties.withProperty(Protobuf.class, field2.build()));
    }

    /**
     * value must be an EmptyHolderC, otherwise the cast throws.
     */
    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        EmptyHolderC holder = (EmptyHolderC) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
