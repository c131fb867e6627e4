package app.codec;

/** Logging proto message that NineFieldEncoder encodes; only named as a type. */
final class NineFieldValue {}
