package app.codec;

/** Logging proto message that FieldEncoderFive encodes; only named as a type. */
final class ProtoObjectA {}
