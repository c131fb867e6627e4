package settings;

/** Settings of the current session. */
public final class SessionSettings {
    /** True when the bundled (thick) model runs, false for the downloaded (thin) one. */
    public boolean isThick;
}
