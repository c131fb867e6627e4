package encoding;

/** The Firebase ObjectEncoderContext that a SchemaEncoder writes its fields to. */
public interface EncodingContext extends com.google.firebase.encoders.ObjectEncoderContext {}
