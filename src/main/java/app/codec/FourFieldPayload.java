package app.codec;

/** Logging proto message that PayloadCodecG encodes; only named as a type. */
final class FourFieldPayload {}
