package app.codec;

import descriptors.DescriptorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

final public class ThreeFieldEncoderC implements ObjectEncoder {
    /**
     * Created before the static block below runs, because Java runs static initializers in source
     * order.
     */
    public static final ThreeFieldEncoderC INSTANCE = new ThreeFieldEncoderC();

    // Builds the descriptors for fields 1 to 3.
    static {
        SchemaBuilder field1 = new SchemaBuilder(1);
        field1.tag = 1;
        SchemaBuilder field2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field1.build()), 1);
        field2.tag = 2;
        SchemaBuilder field3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, field2.build()), 1);
        field3.tag = 3;
        DescriptorFactory.create(androidx.activity.FieldProperties.withProperty(Protobuf.class, field3.build()));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // A value of any other type fails here with ClassCastException before the throw; a null
        // value passes both casts.
        EmptyHolder3 target = (EmptyHolder3) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        // Always throws a NullPointerException.
        throw null;
    }
}
