package app.codec;

import descriptors.Descriptors;
import encoding.EncoderContext;
import encoding.SchemaEncoder;
import java.io.IOException;
import schema.SchemaBuilder;

/**
 * Schema encoder for EmptyHolder4 with fields tagged 1 and 2.
 */
public final class PayloadCodecE implements SchemaEncoder {
  public static final PayloadCodecE INSTANCE = new PayloadCodecE();

  static {
    // Tag 1 is built before tag 2, and the descriptor is finished after tag 2.
    SchemaBuilder builder = new SchemaBuilder(1);
    builder.tag = 1;
    SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, builder.build()), 1);
    builder2.tag = 2;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(SchemaAnnotation.class, builder2.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EmptyHolder4 emptyHolder4 = (EmptyHolder4) obj;
    EncoderContext encoderContext = (EncoderContext) obj2;
    throw null;
  }
}
