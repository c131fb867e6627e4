/*
 * Singleton ObjectEncoder for StubEqualityB whose static initializer declares Protobuf-marked
 * descriptors for tags 3, 4 and 5, chaining each build into the next builder, then finishes after
 * tag 5.
 */
package app.codec;

import descriptors.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class PayloadCodecF implements ObjectEncoder {
  public static final PayloadCodecF INSTANCE = new PayloadCodecF();

  static {
    SchemaBuilder builder = new SchemaBuilder(1);
    // Numbering starts at 3 rather than 1, so this chain declares no descriptor for tags 1 or 2.
    builder.tag = 3;
    SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
    builder2.tag = 4;
    SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
    builder3.tag = 5;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    StubEqualityB target = (StubEqualityB) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
    throw null;
  }
}
