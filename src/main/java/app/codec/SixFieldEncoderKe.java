package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class SixFieldEncoderKe implements ObjectEncoder {
    public static final SixFieldEncoderKe INSTANCE = new SixFieldEncoderKe();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 to 6 are set in order, and
        // each step derives from the previous one's d() result, so inserting a field means
        // renumbering the ones after it.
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
        t5.q_2 field6 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field5.d()), 1);
        field6.a = 6;
        EncoderRegistry.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field6.d()));
    }

    /**
     * obj must be an EmptyHolderE2 and obj2 a qg.e_2, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolderE2 holder = (EmptyHolderE2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
