package app.codec;

/** Logging proto message that PayloadCodecK encodes; only named as a type. */
final class TwoFieldPayload {}
