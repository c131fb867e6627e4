package app.codec;

/** One latency report: the model type and the sample figures. */
public final class MetricRecord {
    public final ModelType type;
    public final SampleWrapper sample;

    /** kind is the shrinker's merge id; only 0 is used. */
    public MetricRecord(MetricBuilder builder, int kind) {
        this.type = builder.type;
        this.sample = builder.sample;
    }
}
