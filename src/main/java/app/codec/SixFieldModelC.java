package app.codec;

/** Logging proto message that SixFieldEncoderC encodes; only named as a type. */
final class SixFieldModelC {}
