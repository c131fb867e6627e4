package y5;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * List of media sources as the merged runnables use it: the listener its sources' events are
 * forwarded to. (Media3's MediaSourceList and its forwarding listener are package-private.)
 */
public class i1_2 {
    /** Told of an event of one media period. */
    public interface EventListener {
        /** The event for the period periodId of window windowIndex. */
        void F(int windowIndex, MediaSource.MediaPeriodId periodId);
    }

    /** Where the sources' events go. */
    public final EventListener h;

    /** List forwarding its sources' events to listener. */
    public i1_2(EventListener listener) {
        h = listener;
    }

    /** Forwards the events of one source of the list. */
    public static class a_2 {
        /** The list. */
        public final i1_2 this$0;

        /** Forwarder of list's events. */
        public a_2(i1_2 list) {
            this$0 = list;
        }
    }
}
