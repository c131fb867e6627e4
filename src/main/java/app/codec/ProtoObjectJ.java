package app.codec;

/** Logging proto message that FieldEncoderTwoB encodes; only named as a type. */
final class ProtoObjectJ {}
