package analytics;

/** One stored string setting. */
public final class StringPref {
    public String value;

    public void set(String value) {
        this.value = value;
    }
}
