/*
 * Adapts a datatransport TransportFactory, made for one destination, to the app's TransportSource
 * so that callers get EventSink wrappers.
 */
package app.runtime;

import app.transform.PayloadTransformer;
import app.transport.EventSink;
import app.transport.PayloadEncoding;
import app.transport.TransportSource;
import com.google.android.datatransport.TransportFactory;

/** The transports of one destination of the transport runtime. */
public final class RuntimeTransportSource implements TransportSource {
    public final TransportFactory factory;

    public RuntimeTransportSource(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public EventSink getTransport(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        // Payloads are typed as Object; the transformer turns each into bytes, and the wrapped
        // Encoding labels them.
        return new EventSink(this.factory.getTransport(name, Object.class, encoding.encoding, transformer));
    }
}
