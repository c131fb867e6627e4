/*
 * Supplies a transport from the stored source, named FIREBASE_ML_SDK, with proto encoding and the
 * shared PayloadTransformer.
 */
package app.codec;

import app.inject.ValueProvider;
import app.runtime.RuntimeTransportSource;
import app.transform.PayloadTransformer;
import app.transport.PayloadEncoding;
import app.transport.TransportSource;

public final class TransportFactory implements ValueProvider {

    public final TransportSource transport;

    public TransportFactory(RuntimeTransportSource transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // A new PayloadEncoding and a new getTransport call are made on each get; this class keeps
        // no result.
        PayloadEncoding encoding = new PayloadEncoding("proto");
        PayloadTransformer transformer = PayloadTransformer.INSTANCE;
        return this.transport.getTransport("FIREBASE_ML_SDK", encoding, transformer);
    }
}
