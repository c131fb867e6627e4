package app.codec;

/** Logging proto message that ThreeFieldEncoder encodes; only named as a type. */
final class Envelope {}
