package analytics;

/** Fetches the app instance id through its provider. */
public final class AppInstanceHelper {
    public AppServices services;
    /** The provider; null until the service is connected. */
    public AppIdProvider appIdProvider;
    public boolean finished;

    /** Marks the fetch done. */
    public void finish() {
        this.finished = true;
    }
}
