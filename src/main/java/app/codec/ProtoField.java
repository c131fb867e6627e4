package app.codec;

/** Annotation type under which the encoders' field descriptors keep their Protobuf tag; only named as a key. */
@interface ProtoField {}
