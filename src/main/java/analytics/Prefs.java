package analytics;

/** Stored measurement settings. */
public final class Prefs {
    public final StringPref appInstanceId = new StringPref();
}
