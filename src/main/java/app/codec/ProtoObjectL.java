package app.codec;

/** Logging proto message that FieldEncoderTwoD encodes; only named as a type. */
final class ProtoObjectL {}
