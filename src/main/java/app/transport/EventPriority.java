package app.transport;

/** How urgently the transport uploads an event. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW
}
