package analytics;

/** What a consent setting covers. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
