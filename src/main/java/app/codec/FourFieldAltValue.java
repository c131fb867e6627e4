package app.codec;

/** Logging proto message that FourFieldAltEncoder encodes; only named as a type. */
final class FourFieldAltValue {}
