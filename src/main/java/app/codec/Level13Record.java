package app.codec;

/** Logging proto message that Level13Encoder encodes; only named as a type. */
final class Level13Record {}
