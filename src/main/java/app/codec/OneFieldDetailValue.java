package app.codec;

/** Logging proto message that OneFieldDetailEncoder encodes; only named as a type. */
final class OneFieldDetailValue {}
