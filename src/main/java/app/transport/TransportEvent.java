package app.transport;

import com.google.android.datatransport.Event;

/** An event to send: DEFAULT priority is a data event, VERY_LOW a telemetry event. */
public final class TransportEvent<T> {
    public final Event<T> event;

    public TransportEvent(T payload, EventPriority priority) {
        this.event = priority == EventPriority.DEFAULT ? Event.ofData(payload) : Event.ofTelemetry(payload);
    }
}
