package app.codec;

/** Logging proto message that Level7Encoder encodes; only named as a type. */
final class Level7Record {}
