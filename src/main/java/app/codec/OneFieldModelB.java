package app.codec;

/** Logging proto message that OneFieldEncoderB encodes; only named as a type. */
final class OneFieldModelB {}
