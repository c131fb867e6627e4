package app.codec;

/** Logging proto message that Level9Encoder encodes; only named as a type. */
final class Level9Record {}
