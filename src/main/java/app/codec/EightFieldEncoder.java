package app.codec;

import app.camera.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Shared through INSTANCE; the class keeps no per-call state.
 */
public final class EightFieldEncoder implements ObjectEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        // Runs once at class load, after INSTANCE exists. Numbers 1 to 8 are set in order, and
        // each step takes the previous one's d() result, so removing or inserting a field shifts
        // every number after it.
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        SchemaBuilder field2 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field1.build()), 1);
        field2.tag = 2;
        SchemaBuilder field3 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field2.build()), 1);
        field3.tag = 3;
        SchemaBuilder field4 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field3.build()), 1);
        field4.tag = 4;
        SchemaBuilder field5 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field4.build()), 1);
        field5.tag = 5;
        SchemaBuilder field6 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field5.build()), 1);
        field6.tag = 6;
        SchemaBuilder field7 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field6.build()), 1);
        field7.tag = 7;
        SchemaBuilder field8 = SchemaFieldBuilder.c(androidx.activity.r.d(SchemaAnnotation.class, field7.build()), 1);
        field8.tag = 8;
        EncoderRegistry.c(androidx.activity.r.d(SchemaAnnotation.class, field8.build()));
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
