package app.codec;

/** The key latency samples are grouped under. */
public interface MetricKey {
}
