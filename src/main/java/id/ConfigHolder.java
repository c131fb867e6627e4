package id;

import settings.SessionSettings;

/** Holds the session settings a report reads. */
public class ConfigHolder {
    public SessionSettings settings;
}
