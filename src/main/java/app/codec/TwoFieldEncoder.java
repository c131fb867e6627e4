package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 and 2 follow in order, the
        // second built from the first's d() result.
        t5.q_2 field1 = new t5.q_2(1);
        field1.a = 1;
        t5.q_2 field2 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field1.d()), 1);
        field2.a = 2;
        EncoderRegistry.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field2.d()));
    }

    /**
     * obj must be an Attachment, otherwise the cast throws.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Attachment attachment = (Attachment) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
