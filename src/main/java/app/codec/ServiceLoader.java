/*
 * Static helpers plus an InstanceFactory and ListenerList notifier: it names lifecycle states 1 to
 * 8, seeds StringBuilders, lists the built-in ServiceExtension, and hands instance creation to the
 * first component TransportRegistrar declares.
 */
package app.codec;

import app.common.ListenerList;
import schema.SchemaBuilder;
import app.components.InstanceFactory;
import app.components.ScopedContainer;
import app.playback.Subscriber;
import app.plugins.DefaultServiceExtension;
import app.spi.ServiceExtension;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceLoader implements InstanceFactory, ListenerList.Notifier {

    /** The unmodifiable copy of the map is discarded; only a new builder is returned. */
    public static SchemaBuilder createStateCopy(HashMap initialState, int version) {
        Collections.unmodifiableMap(new HashMap(initialState));
        return new SchemaBuilder(version);
    }

    /** Returns the name of a lifecycle state (1-8); throws for any other value. */
    public static String stateToString(int state) {
        // Shares its 1-to-8 mapping with stateToStringSafe; a change to one list has to be copied
        // to the other to keep them in agreement.
        if (state == 1) {
            return "INITIALIZED";
        }
        if (state == 2) {
            return "PENDING_OPEN";
        }
        if (state == 3) {
            return "OPENING";
        }
        if (state == 4) {
            return "OPENED";
        }
        if (state == 5) {
            return "CLOSING";
        }
        if (state == 6) {
            return "REOPENING";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state == 8) {
            return "RELEASED";
        }
        throw null;
    }

    /** Like {@link #stateToString(int)}, but returns "null" for unknown values. */
    public static String stateToStringSafe(int state) {
        if (state == 1) {
            return "INITIALIZED";
        }
        if (state == 2) {
            return "PENDING_OPEN";
        }
        if (state == 3) {
            return "OPENING";
        }
        if (state == 4) {
            return "OPENED";
        }
        if (state == 5) {
            return "CLOSING";
        }
        if (state == 6) {
            return "REOPENING";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state == 8) {
            return "RELEASED";
        }
        // The fallback is the four-letter text "null", not a null reference, so callers always get
        // a String.
        return "null";
    }

    /**
     * Appends initialContent to an empty StringBuilder; a null argument becomes the text "null",
     * as StringBuilder.append(String) does.
     */
    public static StringBuilder newBuilder(String initialContent) {
        return new StringBuilder().append(initialContent);
    }

    /**
     * The iterator covers a one-element list holding a new DefaultServiceExtension; any Throwable
     * raised while building it is rethrown as ServiceConfigurationError with the same message and
     * cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceExtension[] { new DefaultServiceExtension() }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    @Override
    public void invoke(Object subscriber) {
        ((Subscriber) subscriber).getClass();
    }

    public ServiceLoader() {
    }

    public ServiceLoader(Subscriber.Snapshot snapshot, int value, long first, long second) {
    }

    @Override
    public Object create(ScopedContainer container) {
        return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
