package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class ThreeFieldEncoderHf implements ObjectEncoder {
    public static final ThreeFieldEncoderHf INSTANCE = new ThreeFieldEncoderHf();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 to 3 are assigned in order,
        // each step built from the previous one's d() result.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        SchemaBuilder field2 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field1.build()), 1);
        field2.tag = 2;
        SchemaBuilder field3 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field2.build()), 1);
        field3.tag = 3;
        EncoderRegistry.c(androidx.activity.r.d(SchemaAnnotation.class, field3.build()));
    }

    /**
     * obj must be a Transaction and obj2 a qg.e_2, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Transaction transaction = (Transaction) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
