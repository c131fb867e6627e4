package app.codec;

/** Logging proto message that PayloadCodecH encodes; only named as a type. */
final class ThreeFieldPayload {}
