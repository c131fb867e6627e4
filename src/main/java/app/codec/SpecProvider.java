package app.codec;

/** Supplies a {@link MetricRecord}. */
public interface SpecProvider {
  /**
   * Returns the metric record that the implementation provides.
   */
  MetricRecord getSpec();
}
