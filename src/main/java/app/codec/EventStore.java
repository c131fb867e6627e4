/*
 * Declares a store that takes events with timestamps and exposes entries and keys.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public interface EventStore {
    boolean put(Object event, Long timestamp);

    Map entries();

    Set keys();
}
