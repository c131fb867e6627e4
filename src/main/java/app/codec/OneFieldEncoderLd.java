package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class OneFieldEncoderLd implements ObjectEncoder {
    public static final OneFieldEncoderLd INSTANCE = new OneFieldEncoderLd();

    static {
        // Runs once at class load, after INSTANCE exists.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        EncoderRegistry.c(androidx.activity.r.d(SchemaAnnotation.class, field1.build()));
    }

    /**
     * obj must be an EmptyHolderI2, otherwise the cast throws.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolderI2 holder = (EmptyHolderI2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
