package app.codec;

/** Logging proto message that ThreeFieldEncoder3 encodes; only named as a type. */
final class ThreeFieldModel {}
