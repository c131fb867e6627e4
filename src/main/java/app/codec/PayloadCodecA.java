/*
 * Singleton ObjectEncoder whose static initializer declares three field descriptors, tags 1, 2 and
 * 3, each built with the Protobuf property, and then finishes the chain. encode casts its
 * arguments to PayloadValueA and ObjectEncoderContext, so other types fail with
 * ClassCastException.
 */
package app.codec;

import descriptors.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class PayloadCodecA implements ObjectEncoder {
  public static final PayloadCodecA INSTANCE = new PayloadCodecA();

  static {
    SchemaBuilder builder = new SchemaBuilder(1);
    builder.tag = 1;
    // Each built descriptor is passed to DescriptorSteps.next, which yields the builder for the
    // following tag.
    SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
    builder2.tag = 2;
    SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
    builder3.tag = 3;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    PayloadValueA payload = (PayloadValueA) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
    throw null;
  }
}
