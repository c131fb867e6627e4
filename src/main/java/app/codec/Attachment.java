package app.codec;

/** Logging proto message that TwoFieldEncoder encodes; only named as a type. */
final class Attachment {}
