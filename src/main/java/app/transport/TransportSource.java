package app.transport;

import app.transform.PayloadTransformer;

/** Makes named transports. */
public interface TransportSource {
    /** Returns the transport of that name, which encodes payloads with the given encoding. */
    EventSink getTransport(String name, PayloadEncoding encoding, PayloadTransformer transformer);
}
