package app.codec;

/** An event handed to a {@link Listener}. */
public interface Event {
}
