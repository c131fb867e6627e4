package app.encoding;

/** The Firebase ObjectEncoderContext that a SchemaEncoder writes its fields to. */
public interface EncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {}
