package app.codec;

/** Logging proto message that ThreeFieldDetailEncoder encodes; only named as a type. */
final class ThreeFieldDetailValue {}
