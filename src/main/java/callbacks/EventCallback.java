package callbacks;

import id.ConfigHolder;

/** The settings an event-log task reports with. */
public class EventCallback extends ConfigHolder {
}
