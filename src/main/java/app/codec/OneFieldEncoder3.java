package app.codec;

import descriptors.DescriptorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

final public class OneFieldEncoder3 implements ObjectEncoder {
    /**
     * Created before the static block below runs, because static initializers run in source order.
     */
    public static final OneFieldEncoder3 INSTANCE = new OneFieldEncoder3();

    // Builds the descriptor for field 1.
    static {
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        DescriptorFactory.create(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // A value of another type fails here with ClassCastException; a null value passes both
        // casts.
        OneFieldModel target = (OneFieldModel) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        // Always throws a NullPointerException.
        throw null;
    }
}
