package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class EightFieldEncoder implements ObjectEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 to 8 are set in order, and
        // each step takes the previous one's d() result, so removing or inserting a field shifts
        // every number after it.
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
        t5.q_2 field7 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field6.d()), 1);
        field7.a = 7;
        t5.q_2 field8 = SchemaFieldBuilder.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field7.d()), 1);
        field8.a = 8;
        EncoderRegistry.c(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, field8.d()));
    }

    /**
     * obj must be a Request and obj2 a qg.e_2, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Request request = (Request) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
