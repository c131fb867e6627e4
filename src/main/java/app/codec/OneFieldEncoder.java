package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        // Runs once at class load, after INSTANCE exists.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        EncoderRegistry.c(androidx.activity.r.d(SchemaAnnotation.class, field1.build()));
    }

    /**
     * obj must be a Footer, otherwise the cast throws.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Footer footer = (Footer) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
