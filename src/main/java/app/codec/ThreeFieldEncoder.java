package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        // Runs once at class load, after INSTANCE is built, since INSTANCE comes first in source
        // order. Numbers 1 to 3 are assigned in order, each step built from the previous one's d()
        // result.
        t5.q_2 field1 = new t5.q_2(1);
        field1.a = 1;
        t5.q_2 field2 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field1.d()), 1);
        field2.a = 2;
        t5.q_2 field3 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field2.d()), 1);
        field3.a = 3;
        EncoderRegistry.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field3.d()));
    }

    /**
     * obj must be an Envelope and obj2 a qg.e_2, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Envelope envelope = (Envelope) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
