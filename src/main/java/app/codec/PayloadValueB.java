package app.codec;

/** Logging proto message that PayloadCodecB encodes; only named as a type. */
final class PayloadValueB {}
