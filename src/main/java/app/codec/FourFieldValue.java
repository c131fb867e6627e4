package app.codec;

/** Logging proto message that FourFieldEncoder2 encodes; only named as a type. */
final class FourFieldValue {}
