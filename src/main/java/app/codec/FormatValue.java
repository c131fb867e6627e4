package app.codec;

/** Logging proto message that FormatEncoder encodes: its source format. */
final class FormatValue {
    FormatType source;
}
