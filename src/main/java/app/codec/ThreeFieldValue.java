package app.codec;

/** Logging proto message that ThreeFieldEncoder2 encodes; only named as a type. */
final class ThreeFieldValue {}
