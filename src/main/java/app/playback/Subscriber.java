package app.playback;

/** A listener to playback events. */
public interface Subscriber {
    /** The playback state an event was raised in. */
    final class Snapshot {
    }
}
