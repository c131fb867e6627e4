/*
 * Singleton ObjectEncoder for FourFieldRecord; its static initializer builds four Protobuf-marked
 * field descriptors, tags 1 to 4, feeding each build into DescriptorSteps.next to get the next
 * builder. The chain runs once, during class initialization, after INSTANCE is assigned. encode
 * casts its value to FourFieldRecord and its context to ObjectEncoderContext.
 */
package app.codec;

import descriptors.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class PayloadCodecJ implements ObjectEncoder {
  public static final PayloadCodecJ INSTANCE = new PayloadCodecJ();

  static {
    // Tags are added in ascending order, each with Protobuf, and the descriptor is
    // finished once after tag 4.
    SchemaBuilder builder = new SchemaBuilder(1);
    builder.tag = 1;
    // Each builder gets its tag before build is called on it, and every step passes 1 to
    // DescriptorSteps.next.
    SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
    builder2.tag = 2;
    SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
    builder3.tag = 3;
    SchemaBuilder builder4 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()), 1);
    builder4.tag = 4;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder4.build()));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    FourFieldRecord record = (FourFieldRecord) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
    throw null;
  }
}
