package app.codec;

/** Logging proto message that ThreeFieldAltEncoder encodes; only named as a type. */
final class ThreeFieldAltValue {}
