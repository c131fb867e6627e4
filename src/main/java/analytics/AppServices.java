/*
 * Holds the consent manager, logger and prefs of the measurement code; the static checks take the
 * service itself, such as services.logger, rather than this holder.
 */
package analytics;

/** The measurement services; each check throws when that service was not set up. */
public final class AppServices {
    public ConsentManager consentManager;
    public Logger logger;
    public Prefs prefs;

    public static void checkConsentManager(ConsentManager consentManager) {
        check(consentManager, "Consent manager");
    }

    public static void checkLogger(Logger logger) {
        check(logger, "Logger");
    }

    public static void checkPrefs(Prefs prefs) {
        check(prefs, "Prefs");
    }

    /**
     * For example, check(null, "Prefs") throws IllegalStateException with the message "Prefs is
     * not set up"; a non-null service passes and nothing is returned.
     */
    private static void check(Object service, String name) {
        if (service == null) {
            throw new IllegalStateException(name + " is not set up");
        }
    }
}
