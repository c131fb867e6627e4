/*
 * Captures a store, a report, its key and a session id so that store.report can run later from
 * anything that runs a Runnable; running it only adds the report to the store's list.
 */
package app.codec;

/** Hands one latency report to its store. */
public final class ReportTask implements Runnable {
    public final MetricsStore store;
    public final MetricRecord spec;
    public final MetricKey key;
    public final String sessionId;

    public ReportTask(MetricsStore store, MetricRecord spec, MetricKey key, String sessionId) {
        this.store = store;
        this.spec = spec;
        this.key = key;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        this.store.report(this.spec, this.key, this.sessionId);
    }
}
