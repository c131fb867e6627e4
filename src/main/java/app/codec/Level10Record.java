package app.codec;

/** Logging proto message that Level10Encoder encodes; only named as a type. */
final class Level10Record {}
