/*
 * Names the logging back end that events are uploaded to by delegating to the CCT destination:
 * name, extras and encodings all come from CCTDestination.INSTANCE, and SUPPORTED_ENCODINGS holds
 * those encodings rewrapped as PayloadEncoding.
 */
package app.destination;

import app.transport.PayloadEncoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.EncodedDestination;
import java.util.HashSet;
import java.util.Set;

/** The logging back end events are uploaded to. */
public final class EventDestination implements EncodedDestination {
    public static final EventDestination INSTANCE = new EventDestination();

    /** The encodings the back end takes. */
    public static final Set<PayloadEncoding> SUPPORTED_ENCODINGS = new HashSet<>();

    static {
        // Filled once when the class loads; each encoding is rewrapped by its name alone.
        for (com.google.android.datatransport.Encoding encoding : CCTDestination.INSTANCE.getSupportedEncodings()) {
            SUPPORTED_ENCODINGS.add(new PayloadEncoding(encoding.getName()));
        }
    }

    @Override
    public String getName() {
        return CCTDestination.INSTANCE.getName();
    }

    @Override
    public byte[] getExtras() {
        return CCTDestination.INSTANCE.getExtras();
    }

    @Override
    public Set<com.google.android.datatransport.Encoding> getSupportedEncodings() {
        return CCTDestination.INSTANCE.getSupportedEncodings();
    }
}
