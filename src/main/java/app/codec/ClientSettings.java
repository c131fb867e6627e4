/*
 * Copies six values from a ClientSettingsBuilder into public final fields at construction; the
 * fallback field is not read from the builder and is set to null.
 */
package app.codec;

/**
 * Immutable settings copied from a builder.
 */
final public class ClientSettings {

    public final TransportSettings transport;
    public final PolicyConfig policy;
    public final ConfigValues primary;
    public final EventType eventType;
    public final FallbackConfig fallback;
    public final ClockSource clock;
    public final ModelType sink;

    public ClientSettings(ClientSettingsBuilder builder) {
        this.primary = builder.primary;
        this.eventType = builder.eventType;
        this.sink = builder.sink;
        this.clock = builder.clock;
        this.transport = builder.transport;
        this.policy = builder.policy;
        this.fallback = null;
    }
}
