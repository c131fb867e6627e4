package app.codec;

/** A logged event; its latency samples are kept under it. */
public class EventPayload extends SampleSource {
}
