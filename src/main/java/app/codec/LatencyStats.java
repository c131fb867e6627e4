package app.codec;

/** Mutable latency figures that {@link LatencySummary} copies. */
public final class LatencyStats {
    public long mean;
    public long max;
    public long p75;
    public long median;
    public long p25;
    public long min;
}
