package app.codec;

/** Logging proto message that FieldEncoderTwo encodes; only named as a type. */
final class ProtoObjectD {}
