package app.codec;

/** Logging proto message that FieldEncoderThreeC encodes; only named as a type. */
final class ProtoObjectF {}
