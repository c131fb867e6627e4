package app.codec;

/** Logging proto message that SixFieldEncoder encodes; only named as a type. */
final class SixFieldModel {}
