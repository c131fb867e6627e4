package app.codec;

/** Logging proto message that TwoFieldOtherEncoder encodes; only named as a type. */
final class TwoFieldOtherValue {}
