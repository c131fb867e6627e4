package app.codec;

/** Mutable fields that {@link ClientSettings} copies. */
public final class ClientSettingsBuilder {
    public TransportSettings transport;
    public PolicyConfig policy;
    public ConfigValues primary;
    public EventType eventType;
    public ClockSource clock;
    public ModelType sink;
}
