package app.codec;

/** Logging proto message that OneFieldEncoder3 encodes; only named as a type. */
final class OneFieldModel {}
