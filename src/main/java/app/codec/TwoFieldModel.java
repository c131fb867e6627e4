package app.codec;

/** Logging proto message that TwoFieldEncoder3 encodes; only named as a type. */
final class TwoFieldModel {}
