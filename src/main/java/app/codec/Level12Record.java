package app.codec;

/** Logging proto message that Level12Encoder encodes; only named as a type. */
final class Level12Record {}
