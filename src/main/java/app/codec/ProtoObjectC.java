package app.codec;

/** Logging proto message that FieldEncoderThreeB encodes; only named as a type. */
final class ProtoObjectC {}
