package app.codec;

/** Logging proto message that OneFieldEncoder2 encodes; only named as a type. */
final class OneFieldValue {}
