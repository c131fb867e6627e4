/*
 * Singleton ObjectEncoder for EmptyHolderF2 whose static initializer declares seven
 * Protobuf-marked field descriptors with tags 1 to 7. The chain runs once, during class
 * initialization, after INSTANCE has been assigned since its initializer comes first in the class.
 * encode casts the value to EmptyHolderF2 and the context to ObjectEncoderContext, so other types
 * fail with ClassCastException.
 */
package app.codec;

import descriptors.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import schema.SchemaBuilder;

public final class PayloadCodecC implements ObjectEncoder {
  public static final PayloadCodecC INSTANCE = new PayloadCodecC();

  static {
    // Each step builds the current tag's descriptor with Protobuf, then starts the next
    // builder. Tags run 1 through 7 in order, and finish is called once after tag 7.
    SchemaBuilder builder = new SchemaBuilder(1);
    builder.tag = 1;
    // Every step passes 1 as the second argument to DescriptorSteps.next and sets the new
    // builder's tag before build is called on it, so each tag is in place by the time its
    // descriptor is built.
    SchemaBuilder builder2 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build()), 1);
    builder2.tag = 2;
    SchemaBuilder builder3 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder2.build()), 1);
    builder3.tag = 3;
    SchemaBuilder builder4 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder3.build()), 1);
    builder4.tag = 4;
    SchemaBuilder builder5 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder4.build()), 1);
    builder5.tag = 5;
    SchemaBuilder builder6 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder5.build()), 1);
    builder6.tag = 6;
    SchemaBuilder builder7 = DescriptorSteps.next(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder6.build()), 1);
    builder7.tag = 7;
    Descriptors.finish(androidx.activity.FieldProperties.withProperty(Protobuf.class, builder7.build()));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    EmptyHolderF2 holder = (EmptyHolderF2) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
    throw null;
  }
}
