package app.codec;

/** Latency figures of one sample list, copied from a {@link LatencyStats}. */
public final class LatencySummary {
    public final long mean;
    public final long max;
    public final long p75;
    public final long median;
    public final long p25;
    public final long min;

    public LatencySummary(LatencyStats stats) {
        this.mean = stats.mean;
        this.max = stats.max;
        this.p75 = stats.p75;
        this.median = stats.median;
        this.p25 = stats.p25;
        this.min = stats.min;
    }
}
