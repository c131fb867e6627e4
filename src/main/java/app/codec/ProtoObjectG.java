package app.codec;

/** Logging proto message that FieldEncoderSevenB encodes; only named as a type. */
final class ProtoObjectG {}
