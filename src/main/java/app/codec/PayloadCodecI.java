/*
 * Singleton ObjectEncoder for SingleFieldPayload whose static initializer declares one
 * Protobuf-marked descriptor, tag 1, and finishes it directly with no DescriptorSteps.next step.
 * encode casts its value to SingleFieldPayload and its context to ObjectEncoderContext.
 */
package app.codec;

import descriptors.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class PayloadCodecI implements ObjectEncoder {
  public static final PayloadCodecI INSTANCE = new PayloadCodecI();

  static {
    SchemaBuilder builder = new SchemaBuilder(1);
    builder.tag = 1;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    SingleFieldPayload payload = (SingleFieldPayload) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
    throw null;
  }
}
