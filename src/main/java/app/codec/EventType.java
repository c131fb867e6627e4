package app.codec;

/** The kinds of logged events. */
public enum EventType implements MetricKey {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
