package y5;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * List of media sources as the merged runnables use it: the listener its sources' events are
 * forwarded to. (Media3's MediaSourceList and its forwarding listener are package-private.)
 */
public class MediaSourceList {
    /** Told of an event of one media period. */
    public interface EventListener {
        /** The event for the period periodId of window windowIndex. */
        void F(int windowIndex, MediaSource.MediaPeriodId periodId);
    }

    /** Where the sources' events go. */
    public final EventListener eventListener;

    /** List forwarding its sources' events to listener. */
    public MediaSourceList(EventListener listener) {
        eventListener = listener;
    }

    /** Forwards the events of one source of the list. */
    public static class ForwardingEventListener {
        /** The list. */
        public final MediaSourceList this$0;

        /** Forwarder of list's events. */
        public ForwardingEventListener(MediaSourceList list) {
            this$0 = list;
        }
    }
}
