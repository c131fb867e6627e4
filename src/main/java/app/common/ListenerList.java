package app.common;

import androidx.media3.common.util.ListenerSet;

/** Names the event type of a listener set. */
public final class ListenerList {
    private ListenerList() {
    }

    /** An event that a listener set hands to each of its listeners. */
    public interface Notifier extends ListenerSet.Event<Object> {
    }
}
