package app.codec;

/** Logging proto message that ThreeFieldLastEncoder encodes; only named as a type. */
final class ThreeFieldLastValue {}
