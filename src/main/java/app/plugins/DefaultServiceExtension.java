package app.plugins;

import app.spi.ServiceExtension;

/** The one {@link ServiceExtension} the app has. */
public final class DefaultServiceExtension implements ServiceExtension {
}
