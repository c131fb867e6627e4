package app.codec;

/** Logging proto message that ThreeFieldOtherEncoder encodes; only named as a type. */
final class ThreeFieldOtherValue {}
