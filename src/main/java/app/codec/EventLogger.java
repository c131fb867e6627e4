package app.codec;

import java.util.HashMap;

/** Keeps logged events by type and logs each type at most once in {@link #MIN_INTERVAL_MS}. */
public final class EventLogger extends MetricsStore {
    public static final long MIN_INTERVAL_MS = 30_000L;

    /** The samples by event type (the same map as {@link #samples}). */
    public final HashMap eventStores = this.samples;
    /** When each type was last logged, in elapsed-realtime milliseconds. */
    public final HashMap lastLogged = new HashMap();

    /** True when the type was never logged or was last logged at least the interval before now. */
    public boolean shouldLog(EventType type, long now) {
        Long last = (Long) this.lastLogged.get(type);
        return last == null || now - last >= MIN_INTERVAL_MS;
    }
}
