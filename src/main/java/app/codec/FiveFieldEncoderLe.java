package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class FiveFieldEncoderLe implements ObjectEncoder {
    public static final FiveFieldEncoderLe INSTANCE = new FiveFieldEncoderLe();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 to 5 follow in order, and each
        // step takes the previous one's d() result, so the steps cannot be reordered.
        t5.q_2 field1 = new t5.q_2(1);
        field1.a = 1;
        t5.q_2 field2 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field1.d()), 1);
        field2.a = 2;
        t5.q_2 field3 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field2.d()), 1);
        field3.a = 3;
        t5.q_2 field4 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field3.d()), 1);
        field4.a = 4;
        t5.q_2 field5 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field4.d()), 1);
        field5.a = 5;
        EncoderRegistry.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field5.d()));
    }

    /**
     * obj must be a ValueHolderE and obj2 a qg.e_2, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueHolderE holder = (ValueHolderE) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
