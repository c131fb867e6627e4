package app.codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/** Latency samples by key, and the reports made from them. */
public class MetricsStore {
    /** Each key's samples, a {@link ListProvider} of latencies by sample source. */
    public final HashMap samples = new HashMap();
    public final ArrayList<MetricRecord> reported = new ArrayList<>();
    public final String sessionId = UUID.randomUUID().toString();

    /** The nearest-rank percentile of sorted samples: 50.0 of 10, 20, 40 is 20; 0.0 is the first. */
    public static long percentile(List<Long> sorted, double percent) {
        int rank = (int) Math.ceil(percent / 100.0 * sorted.size());
        return sorted.get(Math.max(rank - 1, 0));
    }

    /** The id of this logging session. */
    public String getSessionId() {
        return this.sessionId;
    }

    /** Keeps a finished report. */
    public void report(MetricRecord spec, MetricKey key, String sessionId) {
        this.reported.add(spec);
    }
}
