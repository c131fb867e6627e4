package app.codec;

/** Logging proto message that FieldEncoderTwoC encodes; only named as a type. */
final class ProtoObjectK {}
