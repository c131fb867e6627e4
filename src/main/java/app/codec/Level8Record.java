package app.codec;

/** Logging proto message that Level8Encoder encodes; only named as a type. */
final class Level8Record {}
