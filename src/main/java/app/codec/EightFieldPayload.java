package app.codec;

/** Logging proto message that PayloadCodecL encodes; only named as a type. */
final class EightFieldPayload {}
