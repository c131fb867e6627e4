package app.codec;

/** The sample part of a {@link MetricRecord}. */
public final class SampleWrapper {
    public final SampleInfo sample;

    public SampleWrapper(SampleInfo sample) {
        this.sample = sample;
    }
}
