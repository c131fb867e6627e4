package app.codec;

/** Only named as a type by the logging records. */
public final class SampleValue {
}
