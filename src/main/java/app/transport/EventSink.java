package app.transport;

import com.google.android.datatransport.Transport;

/** One named transport that sends events. */
public final class EventSink {
    public final Transport<Object> transport;

    public EventSink(Transport<Object> transport) {
        this.transport = transport;
    }

    /** Queues the event for upload. */
    public void send(TransportEvent event) {
        this.transport.send(event.event);
    }
}
