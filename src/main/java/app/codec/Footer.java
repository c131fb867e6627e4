package app.codec;

/** Logging proto message that OneFieldEncoder encodes; only named as a type. */
final class Footer {}
