package app.codec;

/** Logging proto message that SixFieldEncoderB encodes; only named as a type. */
final class SixFieldModelB {}
