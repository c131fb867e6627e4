package app.codec;

/** Logging proto message that FieldEncoderThree encodes; only named as a type. */
final class ProtoObjectB {}
