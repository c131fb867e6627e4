package app.codec;

/** Logging proto message that PayloadCodecI encodes; only named as a type. */
final class SingleFieldPayload {}
