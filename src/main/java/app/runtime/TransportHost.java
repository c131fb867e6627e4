package app.runtime;

import android.content.Context;
import app.destination.EventDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

/** The app's transport runtime. */
public final class TransportHost {
    public final TransportRuntime runtime;

    private TransportHost(TransportRuntime runtime) {
        this.runtime = runtime;
    }

    /** Starts the runtime once; later calls do nothing. */
    public static void initialize(Context context) {
        TransportRuntime.initialize(context);
    }

    /** The runtime; {@link #initialize} must have run. */
    public static TransportHost getInstance() {
        return new TransportHost(TransportRuntime.getInstance());
    }

    /** The transports that upload to the destination. */
    public RuntimeTransportSource newSource(EventDestination destination) {
        return new RuntimeTransportSource(this.runtime.newFactory(destination));
    }
}
