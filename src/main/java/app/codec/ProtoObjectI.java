package app.codec;

/** Logging proto message that FieldEncoderThreeD encodes; only named as a type. */
final class ProtoObjectI {}
