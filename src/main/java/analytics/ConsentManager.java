package analytics;

/** The user's consent and the id recorded under it. */
public final class ConsentManager {
    public final ConsentSettings consentSettings = new ConsentSettings();
    public final IdRecorder idRecorder = new IdRecorder();

    public ConsentSettings getConsentSettings() {
        return this.consentSettings;
    }
}
