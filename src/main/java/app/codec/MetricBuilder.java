package app.codec;

/** Mutable fields that {@link MetricRecord} copies. */
public final class MetricBuilder {
    public ModelType type;
    public SampleWrapper sample;
}
