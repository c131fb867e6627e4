package analytics;

/** The parameters of a request for the app instance id. */
public final class RequestParams {
}
