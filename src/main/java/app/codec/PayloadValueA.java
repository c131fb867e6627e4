package app.codec;

/** Logging proto message that PayloadCodecA encodes; only named as a type. */
final class PayloadValueA {}
