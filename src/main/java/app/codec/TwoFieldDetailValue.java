package app.codec;

/** Logging proto message that TwoFieldDetailEncoder encodes; only named as a type. */
final class TwoFieldDetailValue {}
