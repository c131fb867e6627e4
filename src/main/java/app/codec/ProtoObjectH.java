package app.codec;

/** Logging proto message that FieldEncoderFour encodes; only named as a type. */
final class ProtoObjectH {}
