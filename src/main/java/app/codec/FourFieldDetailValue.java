package app.codec;

/** Logging proto message that FourFieldDetailEncoder encodes; only named as a type. */
final class FourFieldDetailValue {}
