package app.codec;

/** Logging proto message that TwoFieldEncoder2 encodes; only named as a type. */
final class TwoFieldValue {}
