/*
 * Routes events to an event destination's transports: the constructor sets up the transport host
 * and lazily wrapped JSON and proto transports, accept picks one per event from the config's
 * count, and buildEvent turns the event into a prioritized payload.
 */
package app.codec;

import android.content.Context;

import app.components.LazyValue;
import app.destination.EventDestination;
import app.runtime.RuntimeTransportSource;
import app.runtime.TransportHost;
import app.transport.EventPriority;
import app.transport.EventSink;
import app.transport.PayloadEncoding;
import app.transport.TransportEvent;

/**
 * Sends events through a JSON or a proto transport, chosen by the descriptor's count.
 */
public final class TransportEventLogger implements Listener {

    public final Descriptor config;
    /**
     * Stays null when the destination lacks JSON support; accept then drops zero-count events.
     */
    public LazyValue jsonTransport;
    public final LazyValue protoTransport;

    public TransportEventLogger(Context context, Descriptor descriptor) {
        this.config = descriptor;
        EventDestination destination = EventDestination.INSTANCE;
        TransportHost.initialize(context);
        RuntimeTransportSource transport = TransportHost.getInstance().newSource(destination);
        // The JSON transport exists only when the destination supports that encoding.
        if (EventDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            this.jsonTransport = new LazyValue(new JsonTransportProvider(transport));
        }
        this.protoTransport = new LazyValue(new TransportFactory(transport));
    }

    public static TransportEvent buildEvent(Descriptor descriptor, Event event) {
        // The count is passed to encode as the payload encoding; non-zero importance yields
        // DEFAULT priority, importance 0 yields VERY_LOW, and an event that is not a PhoneInfo
        // fails the cast.
        int encoding = descriptor.getCount();
        int importance = ((PhoneInfo) event).importance;
        if (importance != 0) {
            byte[] payload = ((PhoneInfo) event).encode(encoding);
            return new TransportEvent<>(payload, EventPriority.DEFAULT);
        }
        byte[] payload = ((PhoneInfo) event).encode(encoding);
        return new TransportEvent<>(payload, EventPriority.VERY_LOW);
    }

    @Override
    public final void accept(Event event) {
        Descriptor config = this.config;
        int encoding = config.getCount();
        LazyValue transport;
        // Count 0 selects JSON, and if that transport was never created the event is discarded
        // without error; any other count, for example 1, goes to the proto transport.
        if (encoding == 0) {
            transport = this.jsonTransport;
            if (transport != null) {
                ((EventSink) transport.get()).send(buildEvent(config, event));
                return;
            }
            return;
        }
        ((EventSink) this.protoTransport.get()).send(buildEvent(config, event));
    }
}
