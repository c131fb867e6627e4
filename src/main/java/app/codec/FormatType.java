package app.codec;

/** The source format that FormatEncoder writes under "format"; only named as a type. */
final class FormatType {}
