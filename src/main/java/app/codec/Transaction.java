package app.codec;

/** Logging proto message that ThreeFieldEncoderHf encodes; only named as a type. */
final class Transaction {}
