package app.codec;

/** Logging proto message that Level11Encoder encodes; only named as a type. */
final class Level11Record {}
