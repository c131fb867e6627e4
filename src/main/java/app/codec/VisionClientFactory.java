/*
 * Builds a VisionClient for a Context using ClientOptions that name the API "mlkit:vision". It
 * keeps that client together with a shared AtomicLong request counter.
 */
package app.codec;

import android.content.Context;
import client.VisionClient;
import common.ClientOptions;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientFactory {
    public final VisionClient visionClient;

    public final AtomicLong requestCounter;

    public VisionClientFactory(Context context) {
        // The counter starts at -1, so the first incrementAndGet yields 0.
        this.requestCounter = new AtomicLong(-1L);

        ClientOptions.ClientOptionsBuilder builder = new ClientOptions.ClientOptionsBuilder();
        builder.api = "mlkit:vision";
        // Only the api string is taken from the builder into ClientOptions.
        ClientOptions clientOptions = new ClientOptions(builder.api);
        VisionClient client = new VisionClient(context, clientOptions);

        this.visionClient = client;
    }
}
