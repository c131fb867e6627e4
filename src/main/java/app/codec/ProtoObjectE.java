package app.codec;

/** Logging proto message that FieldEncoderOne encodes; only named as a type. */
final class ProtoObjectE {}
