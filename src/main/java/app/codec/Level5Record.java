package app.codec;

/** Logging proto message that Level5Encoder encodes; only named as a type. */
final class Level5Record {}
