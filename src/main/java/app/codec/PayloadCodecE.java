/*
 * Singleton ObjectEncoder for EmptyHolder4; its static initializer builds Protobuf-marked
 * descriptors for tags 1 and 2, feeding the first build into the builder for the second, then
 * finishes. encode casts its value to EmptyHolder4 and its context to ObjectEncoderContext.
 */
package app.codec;

import descriptors.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class PayloadCodecE implements ObjectEncoder {
  public static final PayloadCodecE INSTANCE = new PayloadCodecE();

  static {
    SchemaBuilder builder = new SchemaBuilder(1);
    builder.tag = 1;
    SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
    builder2.tag = 2;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    EmptyHolder4 holder = (EmptyHolder4) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
    throw null;
  }
}
