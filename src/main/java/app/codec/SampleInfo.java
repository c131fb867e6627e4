/*
 * Mutable holder for a sample source, a count and a latency summary.
 */
package app.codec;

public final class SampleInfo {
  public SampleSource source;
  public Integer count;
  public LatencySummary summary;
}
