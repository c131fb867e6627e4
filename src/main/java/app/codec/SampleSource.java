package app.codec;

/** What a latency sample was recorded for. */
public class SampleSource {
}
