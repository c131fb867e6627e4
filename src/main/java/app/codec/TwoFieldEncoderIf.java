package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class TwoFieldEncoderIf implements ObjectEncoder {
    public static final TwoFieldEncoderIf INSTANCE = new TwoFieldEncoderIf();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 and 2 follow in order, the
        // second built from the first's d() result.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        SchemaBuilder field2 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field1.build()), 1);
        field2.tag = 2;
        EncoderRegistry.c(androidx.activity.r.d(SchemaAnnotation.class, field2.build()));
    }

    /**
     * obj must be an EmptyHolderC, otherwise the cast throws.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolderC holder = (EmptyHolderC) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
