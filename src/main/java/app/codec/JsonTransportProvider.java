/*
 * On each get call, asks the runtime source for a transport under a fixed name, with payloads
 * encoded as JSON and passed through the shared PayloadTransformer.
 */
package app.codec;

import app.inject.ValueProvider;
import app.runtime.RuntimeTransportSource;
import app.transform.PayloadTransformer;
import app.transport.PayloadEncoding;

/** Supplies a JSON-encoded transport named "FIREBASE_ML_SDK". */
public final class JsonTransportProvider implements ValueProvider {
    public final RuntimeTransportSource transport;

    public JsonTransportProvider(RuntimeTransportSource transport) {
        this.transport = transport;
    }

    @Override
    public Object get() {
        // getTransport is called again on every get; this provider keeps no result between calls.
        return this.transport.getTransport("FIREBASE_ML_SDK", new PayloadEncoding("json"), PayloadTransformer.INSTANCE);
    }
}
