package app.codec;

/** Logging proto message that FourFieldEncoder encodes; only named as a type. */
final class Response {}
