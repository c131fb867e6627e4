package app.codec;

import app.camera.EncoderRegistry;
import java.io.IOException;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class OneFieldEncoderLd implements qg.d_2 {
    public static final OneFieldEncoderLd INSTANCE = new OneFieldEncoderLd();

    static {
        // Runs once at class load, after INSTANCE exists.
        t5.q_2 field1 = new t5.q_2(1);
        field1.a = 1;
        EncoderRegistry.c(androidx.activity.r.d(SchemaAnnotation.class, field1.d()));
    }

    /**
     * obj must be an EmptyHolderI2, otherwise the cast throws.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EmptyHolderI2 holder = (EmptyHolderI2) obj;
        qg.e_2 context = (qg.e_2) obj2;
        throw null;
    }
}
