package encoders;

/** The Firebase ObjectEncoderContext that a SchemaEncoder writes its fields to. */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {}
