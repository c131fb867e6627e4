package app.codec;

/** Logging proto message that FourFieldEncoderB encodes; only named as a type. */
final class FourFieldModelB {}
