package common;

/** Options of a vision client: the name of the API it talks to. */
public final class ClientOptions {
    public final String api;

    public ClientOptions(String api) {
        this.api = api;
    }

    /** Collects the API name before the options are made. */
    public static final class ClientOptionsBuilder {
        public String api;
    }
}
