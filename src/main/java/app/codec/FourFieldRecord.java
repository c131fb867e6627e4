package app.codec;

/** Logging proto message that PayloadCodecJ encodes; only named as a type. */
final class FourFieldRecord {}
