package app.codec;

/** Logging proto message that EightFieldEncoder encodes; only named as a type. */
final class Request {}
